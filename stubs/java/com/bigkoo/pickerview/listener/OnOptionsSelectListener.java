// Part of the small Android-PickerView replacement written for this app: told the confirmed option.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** options1 is the index of the chosen item; this one-column picker gives 0 for the others. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
