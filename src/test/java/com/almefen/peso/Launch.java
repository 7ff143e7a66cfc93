/*
 * Starts the app through New2ActivityTest.start and replays the taps named in the taps property.
 * It then waits out the Timer's updates, prints the labels and renders the window to a PNG. It
 * asserts nothing.
 */
package com.almefen.peso;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here, with Robolectric as the phone: mvn -q test -Dtest=Launch -Dtaps=t2,altaali
 * taps the named views in order, then prints the title and both time labels and saves the screen
 * as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	
	@Test
	public void launch() throws Exception {
		Activity activity = New2ActivityTest.start().get();
		// Without the property, "" splits into one empty name, which the check skips, as it skips
		// any empty name between commas.
		for (String name : System.getProperty("taps", "").split(",")) {
			if (!name.isEmpty()) {
				New2ActivityTest.view(activity, name).performClick();
				shadowOf(getMainLooper()).idle();
			}
		}
		// A supplier that is never true makes settle run all 60 rounds, about 3 s, so pending
		// label updates land first.
		New2ActivityTest.settle(() -> false);
		System.out.println(((TextView) New2ActivityTest.view(activity, "nam_song")).getText() + "  " + ((TextView) New2ActivityTest.view(activity, "left0001")).getText() + " / " + ((TextView) New2ActivityTest.view(activity, "right0002")).getText());
		View screen = activity.getWindow().getDecorView();
		// NATIVE graphics mode makes draw produce real pixels at the laid-out window size.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the write throws if target does not
		// exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
