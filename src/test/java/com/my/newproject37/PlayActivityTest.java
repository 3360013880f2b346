/*
 * Drives the app under Robolectric the way a user would. Each test launches the app's launcher
 * activity through the manifest, then sends window touches or clicks and checks views, drawables,
 * spoken text and started intents. The helpers start, touch and drawableRes are shared by the
 * tests. Both start and touch idle the main looper, so work posted by the app has run before any
 * assertion. PIECES lists the piece views whose on-screen placement the first test checks.
 */
package com.my.newproject37;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
	
	/**
	 * Thirty-two ids; imageview8 and imageview12 are not in the sequence.
	 */
	private static final int[] PIECES = {
		R.id.imageview2, R.id.imageview3, R.id.imageview4, R.id.imageview5, R.id.imageview6, R.id.imageview7,
		R.id.imageview9, R.id.imageview10, R.id.imageview11, R.id.imageview13, R.id.imageview14, R.id.imageview15,
		R.id.imageview16, R.id.imageview17, R.id.imageview18, R.id.imageview19, R.id.imageview20, R.id.imageview21,
		R.id.imageview22, R.id.imageview23, R.id.imageview24, R.id.imageview25, R.id.imageview26, R.id.imageview27,
		R.id.imageview28, R.id.imageview29, R.id.imageview30, R.id.imageview31, R.id.imageview32, R.id.imageview33,
		R.id.imageview34, R.id.imageview35};
	
	/** Starts the app as a launcher does: the package's MAIN/LAUNCHER intent, resolved through the manifest. */
	private static Activity start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.my.newproject37");
		// Resolving the launcher entry, rather than naming PlayActivity, means the first test
		// checks which activity the manifest actually launches.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		// resolveActivity only returns the match, so the component is put on the intent by hand
		// before building.
		launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		// setup runs create, start and resume and makes the window visible, so layout has happened
		// before any view is measured.
		Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}
	
	/** A finger event at window coordinates, sent the way the window sends it. */
	private static void touch(Activity activity, int action, float x, float y) {
		// Down time and event time are both 0 and the meta state is 0. Sending through
		// dispatchTouchEvent routes the event down the view tree, so listeners on parent layouts
		// receive it as well.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		// The event goes back to the pool here, so it must not be touched after this line.
		event.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static int drawableRes(Drawable drawable) {
		// Reads the resource id the shadow recorded when the drawable was loaded, so tests compare
		// ids instead of pixels.
		return shadowOf(drawable).getCreatedFromResId();
	}
	
	@Test
	public void launcherStartsPlayScreenWithEveryPieceInSight() throws Exception {
		Activity activity = start();
		assertTrue(activity instanceof PlayActivity);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The content frame's first child is the inflated root, so linear1 must be the top-level
		// view.
		assertEquals(R.id.linear1, content.getChildAt(0).getId());
		Rect[] seen = new Rect[PIECES.length];
		for (int i = 0; i < PIECES.length; i++) {
			View piece = activity.findViewById(PIECES[i]);
			seen[i] = new Rect();
			assertTrue(piece.getGlobalVisibleRect(seen[i]));
			// A visible area equal to the full area means the piece is not clipped by a parent or
			// the screen edge.
			assertEquals(piece.getWidth() * piece.getHeight(), seen[i].width() * seen[i].height());
			assertTrue(piece.getWidth() > 0 && piece.getHeight() > 0);
			// Comparing each piece only with earlier ones checks every pair exactly once.
			for (int j = 0; j < i; j++) {
				assertFalse(Rect.intersects(seen[i], seen[j]));
			}
		}
	}
	
	@Test
	public void tapOnBackdropSpeaksHintAndShowsPic23() throws Exception {
		Activity activity = start();
		View linear1 = activity.findViewById(R.id.linear1);
		int[] at = new int[2];
		linear1.getLocationInWindow(at);
		// Horizontally centred and 2 pixels above linear1's bottom edge. For example, a view at
		// (0, 100) measuring 400 by 800 gives (200, 898).
		float x = at[0] + linear1.getWidth() / 2f, y = at[1] + linear1.getHeight() - 2;
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
		TextToSpeech ts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		assertEquals("Не торопись.\nБудь внимателен и всё получится!", shadowOf(ts).getLastSpokenText());
		assertEquals(R.drawable.pic23, drawableRes(linear1.getBackground()));
		// Recreating destroys the activity, and the check below expects that to shut down its
		// speech engine.
		activity.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(ts).isShutdown());
	}
	
	@Test
	public void pictureButtonsSetPictureAndBackdropColour() throws Exception {
		Activity activity = start();
		ImageView imageview1 = activity.findViewById(R.id.imageview1);
		View linear1 = activity.findViewById(R.id.linear1);
		activity.findViewById(R.id.imageview40).performClick();
		assertEquals(R.drawable.pic3, drawableRes(imageview1.getDrawable()));
		// The cast fails if the backdrop was not replaced by a plain colour drawable.
		assertEquals(0xFF303F9F, ((ColorDrawable) linear1.getBackground()).getColor());
		activity.findViewById(R.id.imageview42).performClick();
		assertEquals(R.drawable.pic20, drawableRes(imageview1.getDrawable()));
		assertEquals(0xFF01579B, ((ColorDrawable) linear1.getBackground()).getColor());
	}
	
	@Test
	public void draggedPieceFollowsFingerAndOthersStay() throws Exception {
		Activity activity = start();
		View piece = activity.findViewById(R.id.imageview2), other = activity.findViewById(R.id.imageview3);
		float x0 = piece.getX(), y0 = piece.getY(), otherX = other.getX(), otherY = other.getY();
		int[] at = new int[2];
		piece.getLocationInWindow(at);
		// The finger starts 10 pixels inside the piece's top-left corner, so the down event lands
		// on the piece.
		float fx = at[0] + 10, fy = at[1] + 10;
		touch(activity, MotionEvent.ACTION_DOWN, fx, fy);
		touch(activity, MotionEvent.ACTION_MOVE, fx + 5, fy + 3);
		// Zero tolerance: the piece must move by exactly the finger's offset from the down point.
		assertEquals(x0 + 5, piece.getX(), 0);
		assertEquals(y0 + 3, piece.getY(), 0);
		// The second move is measured from the original down point, not from the previous move,
		// and includes an upward drag.
		touch(activity, MotionEvent.ACTION_MOVE, fx + 8, fy - 40);
		assertEquals(x0 + 8, piece.getX(), 0);
		assertEquals(y0 - 40, piece.getY(), 0);
		assertEquals(otherX, other.getX(), 0);
		assertEquals(otherY, other.getY(), 0);
	}
	
	@Test
	public void imageview44OpensMir3Screen() throws Exception {
		Activity activity = start();
		activity.findViewById(R.id.imageview44).performClick();
		// Only records the intent, so the next screen has to be built by hand below.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Mir3Activity.class.getName(), next.getComponent().getClassName());
		// A non-null result shows Mir3Activity is declared in the manifest.
		assertNotNull(activity.getPackageManager().resolveActivity(next, 0));
		Activity mir3 = Robolectric.buildActivity(Mir3Activity.class, next).setup().get();
		ViewGroup content = mir3.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LinearLayout);
	}
	
	@Test
	@Config(qualifiers = "xhdpi")
	public void helpers() throws Exception {
		PlayActivity activity = (PlayActivity) start();
		Set<Integer> drawn = new HashSet<>();
		// Three hundred draws make it practically certain that every value appears, showing both
		// bounds are inclusive.
		for (int i = 0; i < 300; i++) {
			drawn.add(activity.getRandom(1, 3));
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), drawn);
		assertThrows(IllegalArgumentException.class, () -> activity.getRandom(5, 4));
		
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		// Unchecking position 0 leaves only position 2, which is returned as a double.
		list.setItemChecked(0, false);
		assertEquals(Arrays.asList(2.0), activity.getCheckedItemPositionsToArray(list));
		
		assertEquals(32f, activity.getDip(16), 0);
	}
	
}
