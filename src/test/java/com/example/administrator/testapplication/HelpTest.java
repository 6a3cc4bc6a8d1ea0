/*
 * Checks the help list, the web page screen it opens, and the two agreement links on the
 * registration screen. HowActivity gets its URL and title through the HtmlPath and Title extras,
 * which the tests either set directly or take from the intent a click fired. page, web and titles
 * reach the toolbar and the WebView by child position rather than by id.
 */
package com.example.administrator.testapplication;

import static com.example.administrator.testapplication.Backend.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.administrator.testapplication.help.HelpActivity;
import com.example.administrator.testapplication.how.HowActivity;
import com.example.administrator.testapplication.zhuce.ZhuCeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help documents and the web page they, the banners and the agreements open. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void helpListsDocumentsAndRowOpensItsPage() {
        // Starts the local server, which supplies the help documents the list waits for.
        start();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView rv = help.findViewById(R.id.rv_helpDoc);
        idleUntil(() -> rv.getAdapter().getItemCount() == 3);
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        // The second row shows its number and title; the test expects the Title extra without the
        // question mark the row shows.
        assertEquals("2.", text(row, R.id.doc_id));
        assertEquals("如何开通VIP?", text(row, R.id.tv_biaoti));
        click(row.findViewById(R.id.ll_doc));
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(HowActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/help/2.html", page.getStringExtra("HtmlPath"));
        assertEquals("如何开通VIP", page.getStringExtra("Title"));
        // The back arrow finishes the help screen.
        click(help.findViewById(R.id.iv_brack));
        assertTrue(help.isFinishing());
    }

    @Test
    public void webPageShowsTitleLoadsLinkAndCloses() {
        // Built without starting the server; only the URL handed to the WebView and the toolbar
        // are checked.
        HowActivity how = Robolectric.buildActivity(HowActivity.class, new Intent()
                .putExtra("HtmlPath", "http://app.example/help/3.html").putExtra("Title", "积分规则")).setup().get();
        // Exactly one toolbar text, the title, is expected.
        assertEquals("积分规则|", titles(how));
        assertEquals("http://app.example/help/3.html", shadowOf(web(how)).getLastLoadedUrl());
        Toolbar bar = (Toolbar) page(how).getChildAt(0);
        // The navigation button has no id, so every ImageButton in the toolbar is clicked.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) click(bar.getChildAt(i));
        assertTrue(how.isFinishing());
    }

    @Test
    public void registrationLinksOpenAgreementPages() {
        ZhuCeActivity reg = Robolectric.buildActivity(ZhuCeActivity.class).setup().get();
        String urls = "";
        // Each link must start HowActivity; building that activity from the fired intent shows
        // which URL it loads, and each URL is collected with a trailing space.
        for (int id : new int[]{R.id.yonghuXY, R.id.yinshiZC}) {
            click(reg.findViewById(id));
            Intent page = shadowOf(reg).getNextStartedActivity();
            assertEquals(HowActivity.class.getName(), page.getComponent().getClassName());
            urls += shadowOf(web(Robolectric.buildActivity(HowActivity.class, page).setup().get())).getLastLoadedUrl() + " ";
        }
        assertEquals("http://app.example/yonghu.html http://app.example/yinsi.html ", urls);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ViewGroup page(Activity a) {
        // The layout's root view under the content frame.
        return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static WebView web(Activity a) {
        // The WebView is expected as the root's second child, after the toolbar.
        return (WebView) page(a).getChildAt(1);
    }

    /** The texts the toolbar shows, each followed by "|". */
    private static String titles(Activity a) {
        ViewGroup bar = (ViewGroup) page(a).getChildAt(0);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView) s.append(((TextView) bar.getChildAt(i)).getText()).append('|');
        }
        return s.toString();
    }
}
