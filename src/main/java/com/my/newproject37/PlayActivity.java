/*
 * Runs one interactive screen. Thirty-two image views can be dragged with a finger. Five other
 * views each pair a picture in imageview1 with a background colour on linear1, one view opens
 * Mir3Activity, and tapping linear1 speaks a phrase and swaps its background. onCreate inflates
 * the play layout, then initialize binds every view field, creates the TextToSpeech engine ts and
 * sets click handlers, and then initializeLogic keeps the screen awake and gives each draggable
 * view its own touch listener. ts is created in initialize and released in onDestroy, and the
 * fields filled by initialize are the state every handler shares.
 */
package com.my.newproject37;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

/**
 * The only state is the looked-up views, one reusable Intent and the speech engine; this class
 * writes nothing to the saved-instance Bundle.
 */
public class PlayActivity extends Activity {
	
	/**
	 * A single Intent reused for every launch from this screen; the imageview44 handler sets its
	 * target class right before each startActivity.
	 */
	private Intent intent = new Intent();
	
	/**
	 * linear1 is the tappable area whose background is replaced both by the speech tap and by the
	 * colour selectors; linear3 is only looked up.
	 */
	private LinearLayout linear1;
	private LinearLayout linear3;
	/**
	 * imageview1 is the target picture that the selectors imageview39 to imageview43 overwrite;
	 * its own click handler is empty.
	 */
	private ImageView imageview1;
	/**
	 * From here down through imageview2, every field is a draggable piece that receives a private
	 * touch listener in initializeLogic.
	 */
	private ImageView imageview4;
	private ImageView imageview3;
	private ImageView imageview9;
	private ImageView imageview7;
	private ImageView imageview35;
	private ImageView imageview34;
	private ImageView imageview33;
	private ImageView imageview32;
	private ImageView imageview31;
	private ImageView imageview30;
	private ImageView imageview29;
	private ImageView imageview28;
	private ImageView imageview27;
	private ImageView imageview26;
	private ImageView imageview25;
	private ImageView imageview24;
	private ImageView imageview23;
	private ImageView imageview22;
	private ImageView imageview21;
	private ImageView imageview20;
	private ImageView imageview19;
	private ImageView imageview18;
	private ImageView imageview17;
	private ImageView imageview16;
	private ImageView imageview15;
	private ImageView imageview14;
	private ImageView imageview13;
	private ImageView imageview11;
	private ImageView imageview10;
	private ImageView imageview6;
	private ImageView imageview5;
	private ImageView imageview2;
	/**
	 * imageview45 is looked up in initialize and gets no listener in this class.
	 */
	private ImageView imageview45;
	/**
	 * imageview39 to imageview43 are the picture-and-colour selectors; imageview44 opens
	 * Mir3Activity.
	 */
	private ImageView imageview39;
	private ImageView imageview41;
	private ImageView imageview40;
	private ImageView imageview42;
	private ImageView imageview43;
	private ImageView imageview44;
	
	/**
	 * Created in initialize with a null init listener, so no callback reports when the engine is
	 * ready; shut down in onDestroy.
	 */
	private TextToSpeech ts;
	
	/**
	 * The call order matters: findViewById returns null until setContentView has inflated the
	 * layout, and initializeLogic attaches listeners to fields that only initialize fills.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds each field to its view in R.layout.play, builds the speech engine and installs the
	 * click handlers; the _savedInstanceState argument is not read.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear3 = findViewById(R.id.linear3);
		imageview1 = findViewById(R.id.imageview1);
		imageview4 = findViewById(R.id.imageview4);
		imageview3 = findViewById(R.id.imageview3);
		imageview9 = findViewById(R.id.imageview9);
		imageview7 = findViewById(R.id.imageview7);
		imageview35 = findViewById(R.id.imageview35);
		imageview34 = findViewById(R.id.imageview34);
		imageview33 = findViewById(R.id.imageview33);
		imageview32 = findViewById(R.id.imageview32);
		imageview31 = findViewById(R.id.imageview31);
		imageview30 = findViewById(R.id.imageview30);
		imageview29 = findViewById(R.id.imageview29);
		imageview28 = findViewById(R.id.imageview28);
		imageview27 = findViewById(R.id.imageview27);
		imageview26 = findViewById(R.id.imageview26);
		imageview25 = findViewById(R.id.imageview25);
		imageview24 = findViewById(R.id.imageview24);
		imageview23 = findViewById(R.id.imageview23);
		imageview22 = findViewById(R.id.imageview22);
		imageview21 = findViewById(R.id.imageview21);
		imageview20 = findViewById(R.id.imageview20);
		imageview19 = findViewById(R.id.imageview19);
		imageview18 = findViewById(R.id.imageview18);
		imageview17 = findViewById(R.id.imageview17);
		imageview16 = findViewById(R.id.imageview16);
		imageview15 = findViewById(R.id.imageview15);
		imageview14 = findViewById(R.id.imageview14);
		imageview13 = findViewById(R.id.imageview13);
		imageview11 = findViewById(R.id.imageview11);
		imageview10 = findViewById(R.id.imageview10);
		imageview6 = findViewById(R.id.imageview6);
		imageview5 = findViewById(R.id.imageview5);
		imageview2 = findViewById(R.id.imageview2);
		imageview45 = findViewById(R.id.imageview45);
		imageview39 = findViewById(R.id.imageview39);
		imageview41 = findViewById(R.id.imageview41);
		imageview40 = findViewById(R.id.imageview40);
		imageview42 = findViewById(R.id.imageview42);
		imageview43 = findViewById(R.id.imageview43);
		imageview44 = findViewById(R.id.imageview44);
		// The application context is passed, so the engine's lifetime is not tied to this
		// activity's context; onDestroy still has to release it.
		ts = new TextToSpeech(getApplicationContext(), null);
		
		// Tapping the linear1 area speaks an encouragement and changes the area's background to a
		// drawable.
		linear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// QUEUE_ADD appends the phrase after whatever is still queued, so three quick taps
				// make it play three times in a row rather than restart. The newline only
				// separates the two sentences, and both are read.
				ts.speak("Не торопись.\n" + "Будь внимателен и всё получится!", TextToSpeech.QUEUE_ADD, null);
				// Replaces any solid colour a selector set with the pic23 drawable; the next
				// selector tap replaces this drawable with a colour again.
				linear1.setBackgroundResource(R.drawable.pic23);
			}
		});
		
		// Empty handlers. For imageview2 the touch listener added in initializeLogic returns true
		// for every event, which keeps the view's own click handling from running.
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Each selector writes the picture and the colour together, so imageview1 and linear1
		// always match the last selector tapped. The colours are ARGB ints whose top byte 0xFF
		// makes them fully opaque.
		imageview39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				imageview1.setImageResource(R.drawable.pic9);
				linear1.setBackgroundColor(0xFF795548);
			}
		});
		
		// Same pattern as imageview39, with a different picture and colour pair.
		imageview41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				imageview1.setImageResource(R.drawable.pic58);
				linear1.setBackgroundColor(0xFF004D40);
			}
		});
		
		imageview40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				imageview1.setImageResource(R.drawable.pic3);
				linear1.setBackgroundColor(0xFF303F9F);
			}
		});
		
		imageview42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				imageview1.setImageResource(R.drawable.pic20);
				linear1.setBackgroundColor(0xFF01579B);
			}
		});
		
		// Uses the same background colour as imageview39; only the picture differs.
		imageview43.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				imageview1.setImageResource(R.drawable.pic13);
				linear1.setBackgroundColor(0xFF795548);
			}
		});
		
		// Opens Mir3Activity. Nothing is passed with the Intent.
		imageview44.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// setClass overwrites the target component on the shared intent, so every tap
				// targets Mir3Activity no matter what the intent held before.
				intent.setClass(getApplicationContext(), Mir3Activity.class);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Runs after initialize, once every field it touches is bound. It sets the window flag and
	 * installs thirty-two drag listeners that share one scheme; the first listener carries the
	 * full explanation.
	 */
	private void initializeLogic() {
		// The flag belongs to this activity's window, so the display stays awake only while this
		// screen is showing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Each anonymous listener owns its DownPT and StartPT, so a drag on one piece cannot
		// disturb another piece's stored positions.
		imageview2.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					// ev.getX and ev.getY are relative to the view's own top-left corner, not to
					// the screen. The view's getX and getY include its translation, so StartPT is
					// where the view is drawn right now.
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview2.getX(), imageview2.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					// Worked trace: the view is at x=100 and the finger goes down at local x=10,
					// screen 110. The finger moves to screen 115, so local x is 15 and mv.x is 5,
					// and the view goes to 105. The next event is at screen 120; the view now sits
					// at 105, so local x is again 15 and mv.x is 5, and the view goes to 110.
					// Local coordinates travel with the view, so the difference from the fixed
					// DownPT is the step since the last event.
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					// setX stores the value as translation from the layout left, so the offset
					// survives later layout passes. The (int) cast truncates toward zero, so 100 +
					// 0.6 lands on 100.
					imageview2.setX( (int)(StartPT.x + mv.x) );
					imageview2.setY( (int)(StartPT.y + mv.y) );
					// Refreshing StartPT is what makes the steps add up. If it kept the down
					// position, then in the trace above the second event would put the view back
					// at 105 instead of 110, and the view would lag and jump back and forth.
					StartPT = new PointF(imageview2.getX(), imageview2.getY());
					break;
					// Nothing to finish on release; the piece stays where the last move put it.
					case MotionEvent.ACTION_UP:
					break;
					// getAction is not masked. Second-finger events such as ACTION_POINTER_DOWN
					// carry a pointer index in their high bits, so they land here and are ignored,
					// and so does ACTION_CANCEL. Moves made with two fingers down still arrive as
					// ACTION_MOVE and follow the first pointer.
					default:
					break;
				}
				// Returning true for ACTION_DOWN is what makes this view receive the ACTION_MOVE
				// events that follow. It also keeps the view's onTouchEvent, and with it click
				// handling, from running.
				return true;
			}
		});
		
		// imageview3 uses the same scheme as imageview2, and its stored points live only in this
		// listener instance.
		imageview3.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview3.getX(), imageview3.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview3.setX( (int)(StartPT.x + mv.x) );
					imageview3.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview3.getX(), imageview3.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// The vertical axis works the same way. The finger goes down at local y=40 and the next
		// event is at local y=25, so mv.y is -15 and the view rises 15 pixels.
		imageview4.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview4.getX(), imageview4.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview4.setX( (int)(StartPT.x + mv.x) );
					imageview4.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview4.getX(), imageview4.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// Negative results are accepted. Dragging left past the parent's edge gives x a negative
		// value, because nothing here bounds the position to the parent.
		imageview5.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview5.getX(), imageview5.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview5.setX( (int)(StartPT.x + mv.x) );
					imageview5.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview5.getX(), imageview5.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// Only x and y change; the listener never touches drawing order or Z, so pieces that
		// overlap keep the stacking they had in the layout.
		imageview6.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview6.getX(), imageview6.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview6.setX( (int)(StartPT.x + mv.x) );
					imageview6.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview6.getX(), imageview6.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// The body reaches the view through the imageview7 field, not the v parameter. Both are
		// the same object, because this listener is attached to imageview7 alone.
		imageview7.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview7.getX(), imageview7.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview7.setX( (int)(StartPT.x + mv.x) );
					imageview7.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview7.getX(), imageview7.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// A drag begins only when the touch lands inside imageview9's current bounds, since this
		// listener sees only events dispatched to that view.
		imageview9.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview9.getX(), imageview9.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview9.setX( (int)(StartPT.x + mv.x) );
					imageview9.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview9.getX(), imageview9.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// A new drag resumes cleanly. ACTION_DOWN overwrites both DownPT and StartPT, so the piece
		// continues from wherever the previous drag left it.
		imageview10.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview10.getX(), imageview10.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview10.setX( (int)(StartPT.x + mv.x) );
					imageview10.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview10.getX(), imageview10.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// Diagonal example: the finger goes down at local (20, 30) and moves to local (26, 22). mv
		// is (6, -8), so the piece shifts 6 pixels right and 8 up.
		imageview11.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview11.getX(), imageview11.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview11.setX( (int)(StartPT.x + mv.x) );
					imageview11.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview11.getX(), imageview11.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// DownPT is mutated in place on each down. StartPT is replaced with a fresh PointF on each
		// down and after each move, so its initial value is never read.
		imageview13.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview13.getX(), imageview13.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview13.setX( (int)(StartPT.x + mv.x) );
					imageview13.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview13.getX(), imageview13.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// For a plain tap with no ACTION_MOVE, only the stored points change and the piece stays
		// exactly where it was.
		imageview14.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview14.getX(), imageview14.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview14.setX( (int)(StartPT.x + mv.x) );
					imageview14.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview14.getX(), imageview14.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview15.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview15.getX(), imageview15.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview15.setX( (int)(StartPT.x + mv.x) );
					imageview15.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview15.getX(), imageview15.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// The delta stays a float; only the final setX and setY arguments are truncated. StartPT.x
		// of 50 plus mv.x of 7.9 places the piece at 57.
		imageview16.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview16.getX(), imageview16.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview16.setX( (int)(StartPT.x + mv.x) );
					imageview16.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview16.getX(), imageview16.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// ACTION_CANCEL, which arrives when an ancestor takes over the gesture, falls into
		// default, and the piece keeps its last moved position.
		imageview17.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview17.getX(), imageview17.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview17.setX( (int)(StartPT.x + mv.x) );
					imageview17.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview17.getX(), imageview17.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview18.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview18.getX(), imageview18.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview18.setX( (int)(StartPT.x + mv.x) );
					imageview18.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview18.getX(), imageview18.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// The view's getX is its layout left plus translationX. After a drag, StartPT therefore
		// holds the moved position even though the layout left has not changed.
		imageview19.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview19.getX(), imageview19.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview19.setX( (int)(StartPT.x + mv.x) );
					imageview19.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview19.getX(), imageview19.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview20.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview20.getX(), imageview20.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview20.setX( (int)(StartPT.x + mv.x) );
					imageview20.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview20.getX(), imageview20.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview21.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview21.getX(), imageview21.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview21.setX( (int)(StartPT.x + mv.x) );
					imageview21.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview21.getX(), imageview21.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// Only the newest getX and getY of each event are used; the historical samples batched
		// into one ACTION_MOVE are not read, so during a fast swipe the piece covers the whole
		// distance in one step.
		imageview22.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview22.getX(), imageview22.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview22.setX( (int)(StartPT.x + mv.x) );
					imageview22.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview22.getX(), imageview22.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview23.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview23.getX(), imageview23.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview23.setX( (int)(StartPT.x + mv.x) );
					imageview23.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview23.getX(), imageview23.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview24.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview24.getX(), imageview24.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview24.setX( (int)(StartPT.x + mv.x) );
					imageview24.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview24.getX(), imageview24.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// Distances are raw pixels in the parent's space, so the piece follows the finger
		// one-for-one on any screen density.
		imageview25.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview25.getX(), imageview25.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview25.setX( (int)(StartPT.x + mv.x) );
					imageview25.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview25.getX(), imageview25.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview26.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview26.getX(), imageview26.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview26.setX( (int)(StartPT.x + mv.x) );
					imageview26.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview26.getX(), imageview26.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview27.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview27.getX(), imageview27.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview27.setX( (int)(StartPT.x + mv.x) );
					imageview27.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview27.getX(), imageview27.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// Pieces may be dragged over one another freely, since no listener checks for overlap or
		// snaps to a position.
		imageview28.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview28.getX(), imageview28.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview28.setX( (int)(StartPT.x + mv.x) );
					imageview28.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview28.getX(), imageview28.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview29.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview29.getX(), imageview29.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview29.setX( (int)(StartPT.x + mv.x) );
					imageview29.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview29.getX(), imageview29.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview30.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview30.getX(), imageview30.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview30.setX( (int)(StartPT.x + mv.x) );
					imageview30.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview30.getX(), imageview30.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// The position is not persisted, so when the activity is created again this piece starts
		// from its layout position.
		imageview31.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview31.getX(), imageview31.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview31.setX( (int)(StartPT.x + mv.x) );
					imageview31.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview31.getX(), imageview31.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview32.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview32.getX(), imageview32.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview32.setX( (int)(StartPT.x + mv.x) );
					imageview32.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview32.getX(), imageview32.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview33.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview33.getX(), imageview33.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview33.setX( (int)(StartPT.x + mv.x) );
					imageview33.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview33.getX(), imageview33.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		imageview34.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview34.getX(), imageview34.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview34.setX( (int)(StartPT.x + mv.x) );
					imageview34.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview34.getX(), imageview34.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// This is the last of the thirty-two drag listeners. Like the others, it uses the same
		// down, move and refresh steps with its own stored points.
		imageview35.setOnTouchListener(new View.OnTouchListener() {
			PointF DownPT = new PointF(); // Record Mouse Position When Pressed Down
			PointF StartPT = new PointF(); // Record Start Position of 'img'
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				final int action = ev.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
					DownPT.x = ev.getX();
					DownPT.y = ev.getY();
					StartPT = new PointF(imageview35.getX(), imageview35.getY());
					break;
					case MotionEvent.ACTION_MOVE:
					PointF mv = new PointF(ev.getX() - DownPT.x, ev.getY() - DownPT.y);
					imageview35.setX( (int)(StartPT.x + mv.x) );
					imageview35.setY( (int)(StartPT.y + mv.y) );
					StartPT = new PointF(imageview35.getX(), imageview35.getY());
					break;
					case MotionEvent.ACTION_UP:
					break;
					default:
					break;
				}
				return true;
			}
		});
		
	}
	
	/**
	 * Only forwards to the superclass. Mir3Activity is launched with startActivity, and no request
	 * code is examined here.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Also runs when the activity is torn down for recreation, such as after a rotation. After
	 * shutdown, ts must not be used again.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each instance creates its own engine in initialize(), so it is released here.
		ts.shutdown();
	}
	
	/**
	 * Shows _s as a short Toast. It is built on the application context, so it does not depend on
	 * this activity's window.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Fills a two-slot array with the view's position in window coordinates, which include
	 * translation, so for a dragged piece it reports where the piece is drawn. Slot 0 is x, in
	 * pixels.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same lookup, returning slot 1, the y value. It counts from the window's top edge, which need
	 * not match the screen's top.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value in [_min, _max] inclusive. For _min=3 and _max=7, nextInt(5) yields 0 to 4,
	 * and adding 3 gives 3 to 7. If _max is below _min, the bound is zero or negative and nextInt
	 * throws IllegalArgumentException. The same happens when _max - _min + 1 overflows int, for
	 * example _min=Integer.MIN_VALUE and _max=0.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		// A fresh Random, seeded by the library, is built on every call.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the checked positions of _list as Doubles in ascending order, because
	 * SparseBooleanArray keeps its keys sorted.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list needs a choice mode that tracks checks, because getCheckedItemPositions returns
		// null when the choice mode is none.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// An unchecked item can remain in the array with the value false, so each value is
			// tested instead of every key being taken. Keys {1: true, 4: false, 6: true} give
			// [1.0, 6.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels by multiplying by the display density: 16 dp at density 2.0 returns
	 * 32.0. The float is not rounded.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Pixel width from the current display metrics; it swaps with the height when the orientation
	 * changes.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Pixel height from the same metrics object as the width, so both describe the same
	 * configuration.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
