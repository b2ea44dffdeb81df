/*
 * Callback that gives the clicked view, its position and whether the click was long.
 */
package esw.raoatech.learnerkia.Interface;

import android.view.View;

public interface ItemClickListener {

    void onClick(View view, int position, boolean isLongClick);
}
