// Stand-in for com.tonyodev.fetch2:fetch2 (Fetch downloader), which no registry serves.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
