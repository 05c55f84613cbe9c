/*
 * Launches the activity twice under Robolectric, checking that each start loads the local web app
 * URL and that the bundled index page exists in assets.
 */
package com.veltalio.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void showsWebAppOnEveryStart() throws Exception {
    for (int start = 0; start < 2; start++) {
      MainActivity activity = Robolectric.setupActivity(MainActivity.class);
      assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
      // open throws if the asset is absent, which fails the test.
      activity.getAssets().open("public/index.html").close();
    }
  }
}
