/*
 * Receives the broadcast that a photo-frame or premium widget sent after the config sheet started
 * it. It appends that widget to the sheet's list only when the reported id equals the sheet's
 * pending temporary id, then saves and rebinds. A mismatched reply frees a positive pending id
 * from the widget host instead. Either way the pending id is cleared afterwards.
 */
package com.jallevia.widget.flip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public final class WidgetActionReceiver extends BroadcastReceiver {

    public final FlipWidgetConfigBottomSheet sheet;
    public WidgetActionReceiver(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(action, "com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO")) {
            int widgetId2 = intent.getIntExtra("widget_id", -1);
            // A missing extra reads as -1 and matches only if the pending id is also -1.
            if (widgetId2 == FlipWidgetConfigBottomSheet.getTempAppWidgetId(sheet)) {
                FlipWidgetConfigBottomSheet.getAppWidgetIds(sheet).add(FlipWidgetConfigBottomSheet.getTempAppWidgetId(sheet));
                // Custom id 8087 with an empty provider makes reloadPages build this page through
                // the widget factory.
                FlipWidgetConfigBottomSheet.getCustomWidgetIds(sheet).add(8087);
                FlipWidgetConfigBottomSheet.getCustomProviders(sheet).add("");
                // The whole list is rewritten with the new entry last, so it appears as the page
                // before the add page.
                FlipWidgetView.writeWidgetConfig(context,
                        FlipWidgetConfigBottomSheet.getCustomWidgetIds(sheet), FlipWidgetConfigBottomSheet.getAppWidgetIds(sheet),
                        FlipWidgetConfigBottomSheet.getCustomProviders(sheet), FlipWidgetConfigBottomSheet.getFlipWidgetId(sheet)
                );
                FlipWidgetConfigBottomSheet.callBindWidgetData(sheet);
            } else if (FlipWidgetConfigBottomSheet.getTempAppWidgetId(sheet) > 0) {
                sheet.appWidgetHost.deleteAppWidgetId(FlipWidgetConfigBottomSheet.getTempAppWidgetId(sheet));
            }
        } else {
            // Every action other than the photo-frame one is handled as the premium reply and
            // reads a different extra key.
            int premiumId = intent.getIntExtra("appWidgetId", -1);
            if (premiumId == FlipWidgetConfigBottomSheet.getTempAppWidgetId(sheet)) {
                FlipWidgetConfigBottomSheet.getAppWidgetIds(sheet).add(FlipWidgetConfigBottomSheet.getTempAppWidgetId(sheet));
                FlipWidgetConfigBottomSheet.getCustomWidgetIds(sheet).add(8091);
                FlipWidgetConfigBottomSheet.getCustomProviders(sheet).add("");
                FlipWidgetView.writeWidgetConfig(
                        context, FlipWidgetConfigBottomSheet.getCustomWidgetIds(sheet), FlipWidgetConfigBottomSheet.getAppWidgetIds(sheet),
                        FlipWidgetConfigBottomSheet.getCustomProviders(sheet), FlipWidgetConfigBottomSheet.getFlipWidgetId(sheet)
                );
                FlipWidgetConfigBottomSheet.callBindWidgetData(sheet);
            } else if (FlipWidgetConfigBottomSheet.getTempAppWidgetId(sheet) > 0) {
                sheet.appWidgetHost.deleteAppWidgetId(FlipWidgetConfigBottomSheet.getTempAppWidgetId(sheet));
            }
        }
        // reset temp widget id
        FlipWidgetConfigBottomSheet.setTempAppWidgetId(sheet, -10);
    }

}
