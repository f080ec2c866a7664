/*
 * Runs the feedback screen end to end. The FAQ button's started intent builds the FAQ page, whose
 * WebView URL and bundled HTML asset are checked. Then come an empty send, a filled send, and the
 * feedback service, run by hand from its recorded intent. Every click goes through button, which
 * searches the window for a Button by its text.
 */
package com.example.feedback_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Feedback: the FAQ page holds its questions, and the "Sending" dialog closes when the service answers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest {
    @Test
    public void faqShowsQuestionsAndSendingDialogCloses() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        button(a.getWindow().getDecorView(), "FAQ").performClick();
        Intent faq = shadowOf(a).getNextStartedActivity();
        FeedbackFAQActivity page = Robolectric.buildActivity(FeedbackFAQActivity.class, faq).setup().get();
        // This relies on the WebView being the first child of the content frame.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(FeedbackFAQActivity.FAQ_URL, shadowOf(web).getLastLoadedUrl());
        // The loaded URL says nothing about content, so the asset is read as UTF-8 and searched
        // for a known question. try-with-resources closes the stream.
        try (InputStream in = page.getAssets().open("feedback_faq.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("How do I change the desktop grid?"));
        }

        button(a.getWindow().getDecorView(), "Send").performClick();
        // With the text box still empty, a send must not open any dialog.
        assertNull(ShadowDialog.getLatestDialog());
        a.contentEdit.setText("The dock hides my icons");
        button(a.getWindow().getDecorView(), "Send").performClick();
        assertTrue(a.progressDialog.isShowing());
        // Robolectric only records the started service. The test builds it from that intent, calls
        // startCommand itself, then idles the main looper so the answer reaches the activity.
        Intent send = shadowOf(a).getNextStartedService();
        Robolectric.buildService(GetFeedBackService.class, send).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the answer arrives, the dialog is closed, the message is first in feedbackList and
        // the text box is emptied.
        assertFalse(a.progressDialog.isShowing());
        assertEquals("The dock hides my icons", a.feedbackList.get(0).content);
        assertEquals("", a.contentEdit.getText().toString());
    }

    /**
     * Depth-first search for the first Button whose text equals the given text exactly, or null if
     * none does. contentEquals compares characters, so the CharSequence type does not matter.
     */
    static View button(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = button(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
