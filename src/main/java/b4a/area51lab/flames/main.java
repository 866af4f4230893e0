/*
 * Runs the single screen of a two-name compatibility game on the B4A runtime. The Activity
 * callbacks create a process-wide BA and, after the first layout pass, a per-activity BA. They
 * then raise named events such as activity_create, activity_resume and activity_pause, which the
 * underscore-prefixed static subs handle. Those subs build four full-screen panels plus a bottom
 * ad banner, and switch screens by toggling panel visibility. Language, sound and music settings
 * live in static fields and round-trip through a key/value file in internal storage. The game
 * turns the vowel counts of both names into a number from 0 to 100, which a 50 ms timer animates;
 * the subs reach the views through the static mostCurrent instance.
 */
package b4a.area51lab.flames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live at a time: mostCurrent points at the visible one, and
 * previousOne lets a newly created instance finish a paused one left behind.
 */
public class main extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	/**
	 * Being false makes onCreate request FEATURE_NO_TITLE before the content view is set.
	 */
	public static final boolean includeTitle = false;
    /**
     * Set in onPause only when the activity is not finishing, and cleared in onDestroy; the next
     * non-first onCreate finishes the instance it still refers to.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set in onCreate and onResume and cleared in onPause, so null means no instance is in the
     * foreground; the subs dereference it to reach views.
     */
    public static main mostCurrent;
	/**
	 * Stays true until the first activity_create event has run; it decides whether processBA is
	 * built and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
	/**
	 * Makes _process_globals run once per process, even when the activity is created many times.
	 */
	private static boolean processGlobalsRun = false;
    BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Null means the event sub has not yet been looked up; the answer is cached on the first key
	 * press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily, and items appear in the menu in the order they were added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 // Stays false when no items were added, so no options menu is shown; it becomes true as
		 // soon as an item list exists.
		 boolean result = false;
	     super.onCreateOptionsMenu(menu);
         if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                final MenuItem mi = menu.add(item.title);
                if (item.drawable != null)
                    mi.setIcon(item.drawable);
                // The action-bar placement only applies from Honeycomb; on older versions items go
                // into the plain menu.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        if (item.addToBar) {
                            // setShowAsAction exists only from API 11, so it is reached through reflection.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    }
                    catch (Exception e) {
	                    e.printStackTrace();
                    }
                }
                // The event name is lowercased with BA.cul because event subs are looked up by
                // lowercase names, as with activity_keypress below.
                mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
		    result = true;
         }
		return result;
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// Raises "<event>_click" with the item title as sender, and returns true so the system
			// treats the click as handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first create in a process builds processBA and loads the sub table; later
        // creates reuse it and instead finish a previous instance that is still around.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.area51lab.flames", "b4a.area51lab.flames.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		if (!includeTitle) {
        	// requestFeature has to come before setContentView, which follows below; Android
        	// rejects it once content has been added.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Drops the reference to the old activity BA until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout run posted next is not cut short by a flag left from an
		// earlier instance.
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static boolean afterFirstLayout;
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of zero means the layout has not been measured yet, so the check is posted
			// again after 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the layout stays at the size
			// seen on the first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// Another instance may have become current while the layout was pending; in that case this
		// one sets nothing up.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.area51lab.flames", "b4a.area51lab.flames.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.area51lab.flames.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals create _timer1, _appsounds and _mediaplayer1, and
        // globals create the view wrappers, before activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so that event still sees true on the first run and
		// every later instance gets false.
		isFirst = false;
		// If the create event finished the activity, onPause has cleared mostCurrent, so the
		// resume event is not raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu through reflection, since invalidateOptionsMenu exists
				// only from API 11; this picks up items added during create.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		@Override
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on the
		 * back key finishes the activity, and any other false result returns false so the caller
		 * falls back to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false,
			       "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 if (onKeySubExist == null)
			 onKeySubExist = processBA.subExists("activity_keypress");
		 if (onKeySubExist) {
			 // Only the back key on API 18 and later is deferred. onKeyDown returns true at once,
			 // so the default back handling never runs for it.
			 if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// the back key event is raised later from the handler
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			 }
            else {
                // Other keys are raised synchronously, and a false result from the sub passes the
                // key on to the default handling.
                if (new HandleKeyDelayed().runDirectly(keyCode))
		            return true;
            }
		 }
        return super.onKeyDown(keyCode, event);
	}
	 @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		 if (onKeyUpSubExist == null)
			 onKeyUpSubExist = processBA.subExists("activity_keyup");
		 if (onKeyUpSubExist) {
			 // Same rule as for key presses: a null or true result consumes the key, and false
			 // passes it to the default handling.
			 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			 if (res == null || res == true)
				 return true;
		 }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest intent rather
		// than the one that started the activity.
		this.setIntent(intent);
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity is paused before the first layout completed; no
        // pause event is raised then.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed on as the UserClosed argument of activity_pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent lets pending ResumeMessage runs and isAnyActivityVisible see that
        // nothing is in the foreground.
        mostCurrent = null;

        if (!activityBA.activity.isFinishing()) {
			// Only an instance that is not finishing is remembered, so a later onCreate can finish
			// it.
			previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results from activities started through the runtime are forwarded to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	@Override
 	public void onResume() {
		super.onResume();
		// While activityBA is null, afterFirstLayout raises the resume event itself, so it is only
		// posted here for later resumes.
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { // null during activity create, which waits for the first layout
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			// Skips the event if the activity paused, or was replaced, between posting and
			// running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which creates this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static boolean isAnyActivityVisible() {
		return mostCurrent != null;
	}
	public static void initializeProcessGlobals() {
		// The flag is set before the call, so _process_globals runs once even if it throws;
		// checked exceptions are rethrown as RuntimeException.
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			try {
				_process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	public Common __c = null;
	public static String _strinfo = "";
	public static String _strlanguage = "";
	public static String _strappversion = "";
	public static String _strhint = "";
	public static String _strhint2 = "";
	public static String _strmsg = "";
	public static String _strtitle = "";
	public static String _stryes = "";
	public static String _strno = "";
	public static String _strdatafile = "";
	public static String _urlid = "";
	public static Map _mapsettings = null;
	public static String _strsound = "";
	public static String _strmusic = "";
	public static boolean _sound = false;
	public static boolean _music = false;
	public static String _strlbloptions = "";
	public static String _strlbllanguage = "";
	public static String _strlblsound = "";
	public static String _strchksound = "";
	public static String _strchkmusic = "";
	public static String _strtxtname1 = "";
	public static String _strtxtname2 = "";
	public static String _strbtnstart = "";
	public static String _strbtnoptions = "";
	public static String _strbtninfo = "";
	public static String _strresult = "";
	public static SoundPoolWrapper _appsounds = null;
	public static int _buttonid = 0;
	public static int _heartid = 0;
	public PanelWrapper _pnlmenu = null;
	public PanelWrapper _pnlgame = null;
	public PanelWrapper _pnloptions = null;
	public PanelWrapper _pnlabout = null;
	public AdViewWrapper _adview1 = null;
	public LabelWrapper _lblcopyright = null;
	public ImageViewWrapper _imglogo = null;
	public ButtonWrapper _btninfo = null;
	public ButtonWrapper _btnoptions = null;
	public ButtonWrapper _btnquit = null;
	public ButtonWrapper _btnstart = null;
	public ButtonWrapper _btnback = null;
	public ButtonWrapper _btnheart = null;
	public ImageViewWrapper _imggametitle = null;
	public LabelWrapper _lblhint = null;
	public ButtonWrapper _btnback_game = null;
	public ButtonWrapper _btnclearname1 = null;
	public ButtonWrapper _btnclearname2 = null;
	public ButtonWrapper _btnback_options = null;
	public LabelWrapper _lblsound = null;
	public LabelWrapper _lbllanguage = null;
	public LabelWrapper _lbloptions = null;
	public ImageViewWrapper _imgen = null;
	public ImageViewWrapper _imgit = null;
	public CompoundButtonWrapper.CheckBoxWrapper _chksound = null;
	public CompoundButtonWrapper.CheckBoxWrapper _chkmusic = null;
	public ButtonWrapper _btnback_about = null;
	public ImageViewWrapper _imageview1 = null;
	public LabelWrapper _lblauthor = null;
	public LabelWrapper _lblversion = null;
	public LabelWrapper _lblinfo = null;
	public EditTextWrapper _txtname1 = null;
	public EditTextWrapper _txtname2 = null;
	public static Timer _timer1 = null;
	public static int _tcount = 0;
	public StringUtils _strutil = null;
	public static String _strcomment25 = "";
	public static String _strcomment50 = "";
	public static String _strcomment75 = "";
	public static String _strcomment100 = "";
	public ScrollViewWrapper _scrollview1 = null;
	public ProgressBarWrapper _progressbar1 = null;
	public ButtonWrapper _btnratethis = null;
	public LabelWrapper _lblaffinity = null;
	public static MediaPlayerWrapper _mediaplayer1 = null;
	// Set when quitting releases the sounds. The process may live on, so the next create sets them up again.
	public static boolean _soundsreleased = false;

/**
 * Handles the create event. It loads the layouts into four panels, initialises sound, music and
 * settings on the first run, applies the current language to texts and images, and places the ad
 * banner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _vheightoffset = 0;
// These values are assigned again on every create. The language, sound and music defaults are
// overwritten by _readdata whenever the settings file exists.
_strappversion = "Version 0.9.1";
_strdatafile = "flames_data.ini";
_urlid = "market://details?id=b4a.area51lab.flames";
_strlanguage = "EN";
_sound = true;
_music = true;
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
// Lets pending UI messages run so the loaded layout is in place before the code below uses it.
Common.DoEvents();
// Ticks every 50 ms into _timer1_tick; it stays disabled until the heart button enables it.
_timer1.Initialize(processBA,"Timer1",50);
// Sounds, music and the settings map are set up on the first create of a process, and again after
// quitting released the sounds.
if (_firsttime || _soundsreleased) {
_soundsreleased = false;
// Sound pool limited to one simultaneous stream; the two load ids returned below are what
// _playsound plays.
_appsounds.Initialize(1);
_buttonid = _appsounds.Load(File.getDirAssets(),"snd_button.mp3");
_heartid = _appsounds.Load(File.getDirAssets(),"snd_go.mp3");
_mediaplayer1.Initialize();
_mediaplayer1.Load(File.getDirAssets(),"lovelovelove.mp3");
_mediaplayer1.setLooping(true);
_mapsettings.Initialize();
// On a first install no file exists, so the defaults set above are saved, and the file then reads
// Language=EN, Sound=True, Music=True.
if (File.Exists(File.getDirInternal(),_strdatafile)) {
_readdata();
 }else {
_writedata();
 };
 };
// Any language value other than EN or IT runs neither branch, and the text fields keep their
// previous contents.
switch (BA.switchObjectToInt(_strlanguage,"EN","IT")) {
case 0: {
_set_en_language();
 break; }
case 1: {
_set_it_language();
 break; }
}
;
mostCurrent._pnlmenu.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmenu.LoadLayout("Menu",mostCurrent.activityBA);
// Each panel covers the whole activity at 0,0; visibility alone decides which screen shows.
mostCurrent._activity.AddView(mostCurrent._pnlmenu.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._pnlmenu.setVisible(true);
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",AdViewWrapper.SIZE_SMART_BANNER);
// The banner height depends on device size. On a screen under 6 inches in portrait it is 50 dip,
// which is 100 px at density 2, so on an 800 px high screen the ad spans y 700 to 800. Landscape
// uses 32 dip and larger screens 90 dip.
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) {
// landscape
if (Common.PerXToCurrent(100,mostCurrent.activityBA)>Common.PerYToCurrent(100,mostCurrent.activityBA)) {
_vheightoffset = Common.DipToCurrent(32);
 }else {
_vheightoffset = Common.DipToCurrent(50);
 };
 }else {
_vheightoffset = Common.DipToCurrent(90);
 };
mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),Common.DipToCurrent(0),Common.PerYToCurrent(100,mostCurrent.activityBA)-_vheightoffset,Common.PerXToCurrent(100,mostCurrent.activityBA),_vheightoffset);
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.setVisible(true);
mostCurrent._pnlgame.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlgame.LoadLayout("Game",mostCurrent.activityBA);
mostCurrent._activity.AddView(mostCurrent._pnlgame.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._pnlgame.setVisible(false);
mostCurrent._pnloptions.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnloptions.LoadLayout("Options",mostCurrent.activityBA);
mostCurrent._activity.AddView(mostCurrent._pnloptions.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._pnloptions.setVisible(false);
mostCurrent._pnlabout.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlabout.LoadLayout("About",mostCurrent.activityBA);
mostCurrent._activity.AddView(mostCurrent._pnlabout.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._pnlabout.setVisible(false);
mostCurrent._lblinfo.Initialize(mostCurrent.activityBA,"");
// The info label sits inside the scroll view's inner panel, inset 10 dip from the left and 15 dip
// narrower than the scroll view.
mostCurrent._scrollview1.getPanel().AddView(mostCurrent._lblinfo.getObject(),Common.DipToCurrent(10),0,mostCurrent._scrollview1.getWidth()-Common.DipToCurrent(15),mostCurrent._scrollview1.getHeight());
// Fully transparent background, so the panel behind shows through.
mostCurrent._lblinfo.setColor(Colors.ARGB(0,0,0,0));
mostCurrent._lblinfo.setTextColor(Colors.White);
mostCurrent._lblinfo.setTextSize(14);
mostCurrent._lblinfo.setText(_strinfo);
// _settext then resizes the label and scroll panel to the measured height of the info text.
_settext();
Common.DoEvents();
// Images are chosen only after the language strings are set, because _assign_en_img builds a file
// name from _strlanguage.
switch (BA.switchObjectToInt(_strlanguage,"EN","IT")) {
case 0: {
_assign_en_img();
 break; }
case 1: {
_assign_it_img();
 break; }
}
;
// Music starts only if the setting read above is on; the checkboxes are then synced to the flags.
if (_music) {
_mediaplayer1.Play();};
if (_sound) {
mostCurrent._chksound.setChecked(true);}
else {
mostCurrent._chksound.setChecked(false);};
if (_music) {
mostCurrent._chkmusic.setChecked(true);}
else {
mostCurrent._chkmusic.setChecked(false);};
mostCurrent._txtname1.RequestFocus();
mostCurrent._progressbar1.setProgress(0);
mostCurrent._lblversion.setText(_strappversion);
return "";
}
/**
 * Return value follows runDirectly's rule: true consumes the key, and false on back lets the
 * activity finish.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
if (_keycode==KeyCodes.KEYCODE_BACK) {
// back from the game screen returns to the menu
if (mostCurrent._pnlgame.getVisible()) {
mostCurrent._pnlabout.setVisible(false);
mostCurrent._pnloptions.setVisible(false);
mostCurrent._pnlgame.setVisible(false);
mostCurrent._pnlmenu.setVisible(true);
mostCurrent._adview1.setVisible(true);
_result = true;
 }else {
// Msgbox2 blocks until the user answers. Only a positive answer releases the audio and finishes
// the activity; _result then stays false.
if (Common.Msgbox2(_strmsg,_strtitle,_stryes,"",_strno,(Bitmap)(Common.Null),mostCurrent.activityBA)==DialogResponse.POSITIVE) {
Common.ToastMessageShow("Bye...",false);
_appsounds.Release();
_mediaplayer1.Release();
// The flag makes activity_pause skip the released player, and tells the next create to load the
// sounds again.
_soundsreleased = true;
mostCurrent._activity.Finish();
 }else {
// Declining the dialog consumes the back key, so the activity stays open.
_result = true;
 };
 };
 };
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// _soundsreleased is checked first so IsPlaying is never called on a player that quitting has
// released.
if (Common.Not(_soundsreleased) && _mediaplayer1.IsPlaying()) {
_mediaplayer1.Pause();};
// Settings are saved on every pause, not only on quit.
_writedata();
mostCurrent._adview1.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
if (_music) {
_mediaplayer1.Play();};
// Reloads the settings saved by the preceding pause, then reapplies them to checkboxes and texts.
_readdata();
_assignvar();
mostCurrent._adview1.Resume();
return "";
}
/**
 * The three Ad event subs only log.
 */
public static String  _ad_adscreendismissed() throws Exception{
Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _error) throws Exception{
Common.Log("failed: "+_error);
return "";
}
public static String  _ad_receivead() throws Exception{
Common.Log("received");
return "";
}
public static String  _assign_en_img() throws Exception{
// With _strlanguage at "EN" this loads EN_selected.png, so it relies on _set_en_language having
// run first.
mostCurrent._imgen.setBitmap(Common.LoadBitmap(File.getDirAssets(),_strlanguage+"_selected.png").getObject());
mostCurrent._imgit.setBitmap(Common.LoadBitmap(File.getDirAssets(),"IT.png").getObject());
mostCurrent._imglogo.setBitmap(Common.LoadBitmap(File.getDirAssets(),"en_flames_logo.png").getObject());
mostCurrent._imggametitle.setBitmap(Common.LoadBitmap(File.getDirAssets(),"en_flames_banner_logo.png").getObject());
return "";
}
public static String  _assign_it_img() throws Exception{
// With _strlanguage at "IT" this loads IT_selected.png; it relies on _set_it_language having run
// first.
mostCurrent._imgit.setBitmap(Common.LoadBitmap(File.getDirAssets(),_strlanguage+"_selected.png").getObject());
mostCurrent._imgen.setBitmap(Common.LoadBitmap(File.getDirAssets(),"EN.png").getObject());
mostCurrent._imglogo.setBitmap(Common.LoadBitmap(File.getDirAssets(),"it_flames_logo.png").getObject());
mostCurrent._imggametitle.setBitmap(Common.LoadBitmap(File.getDirAssets(),"it_flames_banner_logo.png").getObject());
return "";
}
public static String  _assignvar() throws Exception{
// Syncs the checkboxes to the flags, then rebuilds the language strings and pushes them into the
// views.
if (_sound) {
mostCurrent._chksound.setChecked(true);}
else {
mostCurrent._chksound.setChecked(false);};
if (_music) {
mostCurrent._chkmusic.setChecked(true);}
else {
mostCurrent._chkmusic.setChecked(false);};
switch (BA.switchObjectToInt(_strlanguage,"EN","IT")) {
case 0: {
_set_en_language();
 break; }
case 1: {
_set_it_language();
 break; }
}
;
mostCurrent._lbloptions.setText(_strlbloptions);
mostCurrent._lbllanguage.setText(_strlbllanguage);
mostCurrent._lblsound.setText(_strlblsound);
mostCurrent._chksound.setText(_strchksound);
mostCurrent._chkmusic.setText(_strchkmusic);
mostCurrent._txtname1.setHint(_strtxtname1);
mostCurrent._txtname2.setHint(_strtxtname2);
mostCurrent._btnstart.setText(_strbtnstart);
mostCurrent._btnoptions.setText(_strbtnoptions);
mostCurrent._btninfo.setText(_strbtninfo);
mostCurrent._lblinfo.setText(_strinfo);
// Resets the game hint to the "press heart" text, replacing any "both names" warning.
mostCurrent._lblhint.setText(_strhint2);
return "";
}
public static String  _btnback_about_click() throws Exception{
_btnback_click();
return "";
}
/**
 * Shared by all three back buttons. Here and in the back-key path the ad is made visible again;
 * the panel switches elsewhere leave the ad as it is.
 */
public static String  _btnback_click() throws Exception{
if (_sound) {
_playsound(_buttonid);};
mostCurrent._pnlgame.setVisible(false);
mostCurrent._pnlabout.setVisible(false);
mostCurrent._pnloptions.setVisible(false);
mostCurrent._pnlmenu.setVisible(true);
mostCurrent._adview1.setVisible(true);
return "";
}
public static String  _btnback_game_click() throws Exception{
_btnback_click();
return "";
}
public static String  _btnback_options_click() throws Exception{
_btnback_click();
return "";
}
public static String  _btnclearname1_click() throws Exception{
if (_sound) {
_playsound(_buttonid);};
mostCurrent._txtname1.setText("");
mostCurrent._txtname1.RequestFocus();
// Clearing either name also clears the shown percentage and the progress bar.
mostCurrent._btnheart.setText("");
mostCurrent._progressbar1.setProgress(0);
return "";
}
public static String  _btnclearname2_click() throws Exception{
if (_sound) {
_playsound(_buttonid);};
mostCurrent._txtname2.setText("");
mostCurrent._txtname2.RequestFocus();
mostCurrent._btnheart.setText("");
mostCurrent._progressbar1.setProgress(0);
return "";
}
public static String  _btnheart_click() throws Exception{
// Both fields must be non-empty, or only the hint changes.
if ((mostCurrent._txtname1.getText()).equals("") || (mostCurrent._txtname2.getText()).equals("")) {
mostCurrent._lblhint.setText(_strhint);
 }else {
if (_sound) {
_playsound(_heartid);};
_get_percent();
// "Undefined" means no result was reached in 100 passes, or the calculation threw. In that case
// the timer is not started, since _timer1_tick parses _strresult as a number.
if ((_strresult).equals("Undefined") == false) {
_timer1.setEnabled(true);
// The count restarts at 0 so the animation counts up from zero.
_tcount = 0;
 }else {
mostCurrent._btnheart.setText("XD");
 };
 };
return "";
}
public static String  _btninfo_click() throws Exception{
if (_sound) {
_playsound(_buttonid);};
mostCurrent._pnlgame.setVisible(false);
mostCurrent._pnlabout.setVisible(true);
mostCurrent._pnloptions.setVisible(false);
mostCurrent._pnlmenu.setVisible(false);
return "";
}
public static String  _btnoptions_click() throws Exception{
if (_sound) {
_playsound(_buttonid);};
mostCurrent._pnlgame.setVisible(false);
mostCurrent._pnlabout.setVisible(false);
mostCurrent._pnloptions.setVisible(true);
mostCurrent._pnlmenu.setVisible(false);
return "";
}
public static String  _btnquit_click() throws Exception{
if (_sound) {
_playsound(_buttonid);};
// Settings are saved first, then the back-key logic runs, which shows the quit dialog unless the
// game panel is visible.
_writedata();
_activity_keypress(KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _btnratethis_click() throws Exception{
IntentWrapper _i = null;
if (_sound) {
_playsound(_buttonid);};
_i = new IntentWrapper();
// Opens the store page through the market: URI with a VIEW intent.
_i.Initialize("android.intent.action.VIEW",_urlid);
Common.StartActivity(mostCurrent.activityBA,_i.getObject());
return "";
}
public static String  _btnstart_click() throws Exception{
if (_sound) {
_playsound(_buttonid);};
mostCurrent._pnlgame.setVisible(true);
mostCurrent._pnlabout.setVisible(false);
mostCurrent._pnloptions.setVisible(false);
mostCurrent._pnlmenu.setVisible(false);
return "";
}
public static String  _chkmusic_checkedchange(boolean _checked) throws Exception{
// The flag and the player change together, so the next save records the checkbox state.
if (_checked) {
_music = true;
_mediaplayer1.Play();
 }else {
_music = false;
_mediaplayer1.Pause();
 };
return "";
}
public static String  _chksound_checkedchange(boolean _checked) throws Exception{
if (_checked) {
_sound = true;
// The click is played after _sound is set, so it sounds only when sound is switched on.
_playsound(_buttonid);
 }else {
_sound = false;
 };
return "";
}
public static int  _cint(int _avalue) throws Exception{
return _avalue;
}
/**
 * Counts the characters of the word that contain the given letter. An empty word gives a limit of
 * -1, the loop does not run, and the count is 0. For example, ("ROMEOJULIET","E") gives 2.
 */
public static int  _countvowel(String _strword,String _strvowel) throws Exception{
int _cntvowel = 0;
final int limit = _strword.length()-1;
for (int _i = 0; _i <= limit; _i++) {
if ((BA.ObjectToString(_strword.charAt(_i))).contains(_strvowel)) {
_cntvowel++;
 };
 }
return _cntvowel;
}
public static String  _cstr(int _avalue) throws Exception{
return BA.NumberToString(_avalue);
}
public static String  _get_percent() throws Exception{
try {
Common.Log("This code Should Run");
// Spaces are removed from both names, which are then joined and upper-cased, so vowel counting
// ignores case.
String _sentence = _ucase(mostCurrent._txtname1.getText().replace(" ","")+mostCurrent._txtname2.getText().replace(" ",""));
// digits of the A, E, I, O, U counts
String _strdigits = BA.NumberToString(_countvowel(_sentence,"A"));
_strdigits = _strdigits+BA.NumberToString(_countvowel(_sentence,"E"));
_strdigits = _strdigits+BA.NumberToString(_countvowel(_sentence,"I"));
_strdigits = _strdigits+BA.NumberToString(_countvowel(_sentence,"O"));
_strdigits = _strdigits+BA.NumberToString(_countvowel(_sentence,"U"));
int _loopcounter;
String _next;
// sum adjacent digits until the number lies within 0..100, giving up after 100 passes
for (_loopcounter = 0; _loopcounter < 100 && Common.Not(Double.parseDouble(_strdigits) >= 0.0 && Double.parseDouble(_strdigits) <= 100.0); _loopcounter++, _strdigits = _next) {
_next = "";
final int limit = _len(_strdigits)-1;
for (int _x = 1; _x <= limit; _x++) {
// Each pass replaces the string with the sums of adjacent digit pairs. A sum of 10 or more adds
// two digits, so a string can grow as well as shrink, which is why the pass count is capped.
_next = _next+_cstr(_cint((int) Double.parseDouble(_mid(_strdigits,_x,1)))+_cint((int) Double.parseDouble(_mid(_strdigits,_x+1,1))));
 }
 }
// Reaching the cap means the value never fell within 0..100.
if (_loopcounter==100) {
_strresult = "Undefined";
 }else {
_strresult = _strdigits;
 };
 }
       catch (Exception e) {
			// Any exception makes the result "Undefined" and resets the progress bar, so the heart
			// click never starts the timer on a non-number.
			processBA.setLastException(e);
Common.Log("Only run this if Try fails");
_strresult = "Undefined";
mostCurrent._progressbar1.setProgress(0);
 };
return "";
}
public static String  _globals() throws Exception{
// Creates the view wrappers for the current instance; it runs before activity_create, which loads
// the layouts into them.
mostCurrent._pnlmenu = new PanelWrapper();
mostCurrent._pnlgame = new PanelWrapper();
mostCurrent._pnloptions = new PanelWrapper();
mostCurrent._pnlabout = new PanelWrapper();
mostCurrent._adview1 = new AdViewWrapper();
mostCurrent._btninfo = new ButtonWrapper();
mostCurrent._btnoptions = new ButtonWrapper();
mostCurrent._btnquit = new ButtonWrapper();
mostCurrent._btnstart = new ButtonWrapper();
mostCurrent._imglogo = new ImageViewWrapper();
mostCurrent._lblcopyright = new LabelWrapper();
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._btnheart = new ButtonWrapper();
mostCurrent._imggametitle = new ImageViewWrapper();
mostCurrent._txtname1 = new EditTextWrapper();
mostCurrent._txtname2 = new EditTextWrapper();
mostCurrent._lblhint = new LabelWrapper();
mostCurrent._btnback_game = new ButtonWrapper();
mostCurrent._btnclearname1 = new ButtonWrapper();
mostCurrent._btnclearname2 = new ButtonWrapper();
mostCurrent._btnback_options = new ButtonWrapper();
mostCurrent._chkmusic = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chksound = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._imgen = new ImageViewWrapper();
mostCurrent._imgit = new ImageViewWrapper();
mostCurrent._lbllanguage = new LabelWrapper();
mostCurrent._lbloptions = new LabelWrapper();
mostCurrent._lblsound = new LabelWrapper();
mostCurrent._btnback_about = new ButtonWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._lblauthor = new LabelWrapper();
mostCurrent._lblversion = new LabelWrapper();
mostCurrent._lblinfo = new LabelWrapper();
mostCurrent._strutil = new StringUtils();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._progressbar1 = new ProgressBarWrapper();
mostCurrent._btnratethis = new ButtonWrapper();
mostCurrent._lblaffinity = new LabelWrapper();
return "";
}
public static String  _iif(String _statement,String _trueresult,String _falseresult) throws Exception{
// True only when the statement string equals BA.ObjectToString(true); any other text picks the
// false result.
return _statement.equals(BA.ObjectToString(true)) ? _trueresult : _falseresult;
}
public static String  _imgen_click() throws Exception{
if (_sound) {
_playsound(_buttonid);};
// Order matters: the language strings are set first, then pushed to the views, then the images are
// picked, which reads _strlanguage.
_set_en_language();
_assignvar();
_assign_en_img();
return "";
}
public static String  _imgit_click() throws Exception{
if (_sound) {
_playsound(_buttonid);};
_set_it_language();
_assignvar();
_assign_it_img();
return "";
}
public static boolean  _inbetween(int _vvalue,int _vmin,int _vmax) throws Exception{
// Both bounds are inclusive, so the buckets in _timer1_tick leave no gap between integers.
return _vvalue>=_vmin && _vvalue<=_vmax;
}
public static String  _left(String _phrase,long _intchar) throws Exception{
// The length is clamped to the phrase length, so asking for more characters returns the whole
// phrase.
return _phrase.substring(0,(int) (_intchar > _phrase.length() ? _phrase.length() : _intchar));
}
public static int  _len(String _str) throws Exception{
return _str.length();
}
public static String  _mid(String _vstring,int _vstart,int _vlength) throws Exception{
// Uses a 1-based start: _mid("2333",2,1) is substring(1,2), which is "3". An empty string returns
// "" whatever the arguments are.
if (_len(_vstring)==0) {
return "";}
else {
return _vstring.substring(_vstart-1,_vstart+_vlength-1);}
}
public static String  _playmusic(int _soundid) throws Exception{
// Loop -1 makes the sound pool repeat the sound until _stopmusic stops it.
_appsounds.Play(_soundid,1,1,1,-1,1);
return "";
}
public static String  _playsound(int _soundid) throws Exception{
// Plays once (loop 0) at full volume on both channels and normal rate.
_appsounds.Play(_soundid,1,1,0,0,1);
return "";
}
/**
 * Resets every static to its default and creates the process-wide timer, sound pool, media player
 * and settings map; it runs once per process.
 */
public static String  _process_globals() throws Exception{
_strinfo = "";
_strlanguage = "";
_strappversion = "";
_strhint = "";
_strhint2 = "";
_strmsg = "";
_strtitle = "";
_stryes = "";
_strno = "";
_strdatafile = "";
_urlid = "";
_mapsettings = new Map();
_strsound = "";
_strmusic = "";
_sound = false;
_music = false;
_strlbloptions = "";
_strlbllanguage = "";
_strlblsound = "";
_strchksound = "";
_strchkmusic = "";
_strtxtname1 = "";
_strtxtname2 = "";
_strbtnstart = "";
_strbtnoptions = "";
_strbtninfo = "";
_strresult = "";
_appsounds = new SoundPoolWrapper();
_buttonid = 0;
_heartid = 0;
_timer1 = new Timer();
_tcount = 0;
_mediaplayer1 = new MediaPlayerWrapper();
_strcomment25 = "";
_strcomment50 = "";
_strcomment75 = "";
_strcomment100 = "";
return "";
}
public static String  _readdata() throws Exception{
// Replaces the whole map with the file contents. Sound and music are on only if the stored text is
// exactly "True", which is what _writedata writes.
_mapsettings = File.ReadMap(File.getDirInternal(),_strdatafile);
_strlanguage = BA.ObjectToString(_mapsettings.Get("Language"));
_strsound = BA.ObjectToString(_mapsettings.Get("Sound"));
if ((_strsound).equals("True")) {
_sound = true;
 }else {
_sound = false;
 };
_strmusic = BA.ObjectToString(_mapsettings.Get("Music"));
if ((_strmusic).equals("True")) {
_music = true;
 }else {
_music = false;
 };
return "";
}
public static String  _set_en_language() throws Exception{
// Sets every user-facing string to English, including the four verdicts that _timer1_tick picks by
// score range.
_strlanguage = "EN";
_strinfo = "Flames - Love Game."+Common.CRLF+Common.CRLF+"Disclaimer:"+Common.CRLF+"This is a fun app developed to calculate love compatibility between two person's name. I am 'not responsible for any real-life events (good/bad) that may occur resulting from the use of this calculator...";
_strhint = "Both names must be filled";
_strhint2 = "Press Heart when done..";
_strmsg = "Do you want to quit?";
_strtitle = "Exit?";
_stryes = "Yes";
_strno = "No";
_strlbloptions = "Options";
_strlbllanguage = "Language:";
_strlblsound = "Sound:";
_strchksound = "Button sound";
_strchkmusic = "Background music";
_strtxtname1 = "Romeo";
_strtxtname2 = "Juliet";
_strbtnstart = "Start";
_strbtnoptions = "Options";
_strbtninfo = "About..";
_strcomment25 = "Try any other person..";
_strcomment50 = "Chances are 50-50.";
_strcomment75 = "Your luck is good!";
_strcomment100 = "Made for each other!!";
return "";
}
public static String  _set_it_language() throws Exception{
// Same set of strings as _set_en_language, in Italian; it also sets _strlanguage to "IT", which
// the image and switch code rely on.
_strlanguage = "IT";
_strinfo = "Fiamme - Affinit\u00e0 di coppia."+Common.CRLF+Common.CRLF+"Esonero della responsabilit\u00e0:"+Common.CRLF+"Questa \u00e8 una divertente app sviluppata per calcolare affinit\u00e0 d'amore tra due nomi di persona. Non sono responsabile per nessun evento (buono/cattivo) nella vita reale che potrebbe risultare dall'uso di questo calcolatore...";
_strhint = "Entrambi i nomi devono essere inseriti";
_strhint2 = "Premi il cuore quando hai fatto..";
_strmsg = "Vuoi chiudere?";
_strtitle = "Uscita?";
_stryes = "Si";
_strno = "No";
_strlbloptions = "Opzioni";
_strlbllanguage = "Lingua:";
_strlblsound = "Suono:";
_strchksound = "Suono pulsanti";
_strchkmusic = "Musica di sottofondo";
_strtxtname1 = "Romeo";
_strtxtname2 = "Giulietta";
_strbtnstart = "Inizia";
_strbtnoptions = "Opzioni";
_strbtninfo = "Info..";
_strcomment25 = "Prova con un'altra persona..";
_strcomment50 = "Le possibilit\u00e0 sono 50-50.";
_strcomment75 = "La tua fortuna \u00e8 buona!";
_strcomment100 = "Siete fatti l'uno per l'altra!!";
return "";
}
public static String  _settext() throws Exception{
float _textheight = 0f;
mostCurrent._lblinfo.setText(_strinfo);
// size the scroll panel and label to the measured text height
_textheight = mostCurrent._strutil.MeasureMultilineTextHeight(mostCurrent._lblinfo.getObject(),_strinfo);
// The truncation to int can drop a fractional pixel; the scroll position is then reset to the top.
mostCurrent._scrollview1.getPanel().setHeight((int) (_textheight));
mostCurrent._lblinfo.setHeight((int) (_textheight));
mostCurrent._scrollview1.setScrollPosition(0);
Common.DoEvents();
return "";
}
public static String  _stopmusic(int _soundid) throws Exception{
_appsounds.Stop(_soundid);
return "";
}
public static String  _timer1_tick() throws Exception{
// Each tick while enabled shows _tcount as a percentage. For a result of "45", ticks with counts 0
// to 44 show 0% to 44%; at count 45 the timer stops, shows "45%", sets the bar to 45 and, since 45
// falls in 26..50, shows the 50-50 verdict.
if (_timer1.getEnabled()) {
if (_tcount<Double.parseDouble(_strresult)) {
mostCurrent._btnheart.setText(BA.NumberToString(_tcount)+"%");
mostCurrent._progressbar1.setProgress(_tcount);
 }else {
_timer1.setEnabled(false);
_tcount = 0;
mostCurrent._btnheart.setText(_strresult+"%");
if (Common.IsNumber(_strresult)) {
mostCurrent._progressbar1.setProgress((int)(Double.parseDouble(_strresult)));
if (_inbetween((int)(Double.parseDouble(_strresult)),0,25)) {
mostCurrent._lblaffinity.setText(_strcomment25);
 };
if (_inbetween((int)(Double.parseDouble(_strresult)),26,50)) {
mostCurrent._lblaffinity.setText(_strcomment50);
 };
if (_inbetween((int)(Double.parseDouble(_strresult)),51,75)) {
mostCurrent._lblaffinity.setText(_strcomment75);
 };
if (_inbetween((int)(Double.parseDouble(_strresult)),76,100)) {
mostCurrent._lblaffinity.setText(_strcomment100);
 };
 };
 };
 };
// The increment runs on every tick, the stopping one included.
_tcount = _tcount+1;
return "";
}
public static String  _txtname1_focuschanged(boolean _hasfocus) throws Exception{
// Runs on both gaining and losing focus, upper-casing whatever is typed.
mostCurrent._lblhint.setText(_strhint2);
mostCurrent._txtname1.setText(mostCurrent._txtname1.getText().toUpperCase());
return "";
}
public static String  _txtname2_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._lblhint.setText(_strhint2);
mostCurrent._txtname2.setText(mostCurrent._txtname2.getText().toUpperCase());
return "";
}
public static String  _ucase(String _str) throws Exception{
return _str.toUpperCase();
}
public static String  _writedata() throws Exception{
_mapsettings.Put("Language",_strlanguage);
// Booleans are stored as the text "True" or "False", the exact values _readdata compares against.
if (_sound) {
_strsound = "True";}
else {
_strsound = "False";};
if (_music) {
_strmusic = "True";}
else {
_strmusic = "False";};
_mapsettings.Put("Sound",_strsound);
_mapsettings.Put("Music",_strmusic);
// Writes the whole map, replacing the previous file in internal storage.
File.WriteMap(File.getDirInternal(),_strdatafile,_mapsettings);
return "";
}
}
