/*
 * Handles the result of the system widget picker started from the config sheet. A successful pick
 * is added to the sheet's list as a system widget and saved, then the sheet rebinds. A cancelled
 * pick frees the allocated id from the widget host. Any other result code does nothing.
 */
package com.jallevia.widget.flip;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import unnamed.ActionCallback2;

public final class WidgetPickResultCallback implements ActionCallback2 {


    public final FlipWidgetConfigBottomSheet sheet;

    public WidgetPickResultCallback(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }


    @Override
    public final void onResult(Object result) {

        ActivityResult result2 = (ActivityResult) result;
        int resultCode = result2.getResultCode();
        Intent resultData = result2.getData();
        int flipWidgetId2 = -1;
        if (resultData != null) {
            // The picker returns the chosen id in this extra; it stays -1 when no data comes back.
            flipWidgetId2 = resultData.getIntExtra("appWidgetId", -1);
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            // Only a positive id was allocated, so only then is it deleted.
            if (flipWidgetId2 > 0) {
                sheet.appWidgetHost.deleteAppWidgetId(flipWidgetId2);
            }

        } else if (resultCode == Activity.RESULT_OK) {
            FlipWidgetConfigBottomSheet.getAppWidgetIds(sheet).add(flipWidgetId2);
            // Custom id 0 with an empty provider sends reloadPages down the AppWidgetHost path for
            // this id.
            FlipWidgetConfigBottomSheet.getCustomWidgetIds(sheet).add(0);
            FlipWidgetConfigBottomSheet.getCustomProviders(sheet).add("");
            FlipWidgetView.writeWidgetConfig(
                    FlipWidgetConfigBottomSheet.getHostContext(sheet), FlipWidgetConfigBottomSheet.getCustomWidgetIds(sheet),
                    FlipWidgetConfigBottomSheet.getAppWidgetIds(sheet), FlipWidgetConfigBottomSheet.getCustomProviders(sheet),
                    FlipWidgetConfigBottomSheet.getFlipWidgetId(sheet)
            );
            FlipWidgetConfigBottomSheet.callBindWidgetData(sheet);
        }

    }

}
