// Stand-in for com.tonyodev.fetch2:fetch2 (Fetch downloader), which no registry serves:
// a part of a download. This stand-in downloads in one piece and never reports blocks.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
