/*
 * Starts whichever activity the manifest declares for the launcher, found by resolving a
 * MAIN/LAUNCHER intent within the app's own package, then draws its window into a bitmap and
 * writes it as a PNG. Native graphics mode makes the drawing real, and the landscape 640x360 dp
 * qualifier gives the window a fixed size.
 */
package deadly.gesture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The README's start command: launches the app as the system does and saves its screen as
 * target/title-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class LaunchTitleScreen {

	@Test
	public void launch() throws Exception {
		// Gives every media source a 1000 ms duration and no preparation delay, so the shadow
		// player knows any track the screen loads.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Takes the first match; the call throws if the package declares no launcher activity.
		ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
		Class<? extends Activity> activityClass =
				Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// setup runs the lifecycle through resume and makes the window visible, so the decor view
		// is laid out and has a nonzero size.
		Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();

		View screen = activity.getWindow().getDecorView();
		// Bitmap.createBitmap rejects a zero width or height, which an unlaid-out view would give.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target directory must already
		// exist or FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/title-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + activityClass.getName() + "; screen saved as target/title-screen.png");
	}
}
