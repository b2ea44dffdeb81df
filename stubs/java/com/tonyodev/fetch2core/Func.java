// Stand-in for com.tonyodev.fetch2:fetch2 (Fetch downloader), which no registry serves:
// callback taking one result.
package com.tonyodev.fetch2core;

import androidx.annotation.NonNull;

public interface Func<R> {

    void call(@NonNull R result);
}
