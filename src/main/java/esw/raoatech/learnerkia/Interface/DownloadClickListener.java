/*
 * Callback that hands over the OfflineFile whose download control was clicked.
 */
package esw.raoatech.learnerkia.Interface;

import esw.raoatech.learnerkia.model.OfflineFile;

public interface DownloadClickListener {
    void onDownloadClicked(OfflineFile offlineFile);
}
