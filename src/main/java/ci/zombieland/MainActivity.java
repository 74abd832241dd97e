/*
 * Hosts the game as a full-screen activity. onCreate stores static references to itself and to the
 * ad service that the screen classes call while drawing, then loads the best score. onPause and
 * onResume work as a pair: onPause saves the score and records Gameplay.pausetime, and onResume
 * reloads it and moves Gameplay.starttime forward by the paused span. onKeyDown turns the back key
 * into page flag changes on GameCanvas and the volume keys into music volume steps.
 */
package ci.zombieland;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import utility.AdService;
import utility.Defaultdata;

public class MainActivity extends Activity {
    AudioManager audio;
    WebView mwebView;
    private String UserAgent;

    /**
     * Created in onCreate; Help.draw and Home1.ondraw call it, so they rely on onCreate having run
     * first.
     */
    public static AdService adservice;
    public static boolean isShow;

    static MainActivity mainact;
    static boolean pausebool;
    static Activity activityRef;

    /**
     * The best score, read from and written to private preferences as a string under "bestscore".
     */
    static int highestscore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainact = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityRef = this;
        setContentView(R.layout.activity_main);
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        mwebView  = findViewById(R.id.webView1);
        UserAgent = mwebView.getSettings().getUserAgentString();

        Defaultdata.store(getApplicationContext());
        adservice = new AdService();
        // Integer.valueOf throws NumberFormatException if pid_game is not a decimal integer.
        adservice.addView(MainActivity.this,
                findViewById(R.id.rl), true, true, true,
                Defaultdata.cid, Integer.valueOf(Defaultdata.pid_game), true);
        getState();
    }

    public static MainActivity getInstance() {
        return mainact;
    }

    @Override
    protected void onResume() {

        super.onResume();
        pausebool = false;
        adservice.StartAdService();
        getState();
        // If the pause was marked at 10,000 ms and resume comes at 13,000 ms, starttime moves
        // 3,000 ms later, so time measured from it skips the pause; pausetime then returns to 0.
        Gameplay.starttime+=System.currentTimeMillis()-Gameplay.pausetime;
        Gameplay.pausetime=0;
    }

    @Override
    protected void onPause() {

        super.onPause();
        pausebool = true;
        saveState();
        adservice.StopAdService();
        // A mark already set by the back key during gameplay is kept, so the paused span counts
        // from that earlier moment.
        if (Gameplay.pausetime == 0) {
            Gameplay.pausetime = System.currentTimeMillis();
        }

    }

    @Override
    // handles the back button and the volume keys
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 makes a held back key act only once. Each secondary page returns to
        // playpage. Gameplay moves to resumepage after marking the pause time. On playpage, a
        // dialog asks whether to close.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            if (GameCanvas.aboutpage) {
                GameCanvas.aboutpage = false;
                GameCanvas.playpage = true;
            } else if (GameCanvas.helppage) {
                GameCanvas.helppage = false;
                GameCanvas.playpage = true;
            } else if (GameCanvas.gameplaypage) {
                Gameplay.pausetime = System.currentTimeMillis();
                GameCanvas.gameplaypage = false;
                GameCanvas.resumepage = true;

            } else if (GameCanvas.home1page) {
                GameCanvas.home1page = false;
                GameCanvas.playpage = true;
            } else if (GameCanvas.scorepage) {
                GameCanvas.scorepage = false;
                GameCanvas.playpage = true;
            } else if (GameCanvas.gameoverpage) {
                // Leaving the game over page sets gameover.randomRolled back to 0.
                gameover.randomRolled = 0;
                GameCanvas.gameoverpage = false;
                GameCanvas.playpage = true;
            } else if (GameCanvas.playpage) {

                AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
                alertbox.setTitle(" Zombie Land ");
                alertbox.setMessage("WANT TO CLOSE ??? ");
                alertbox.setIcon(R.drawable.icon2);
                alertbox.setCancelable(false);
                alertbox.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0,
                                                int arg1) {
                                exit();

                            }
                        });
                alertbox.setNeutralButton("Rate It",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0,
                                                int arg1) {

                                // Rate It opens Defaultdata.RateUrl through an ACTION_VIEW intent
                                // and then exits the app.
                                Intent l =
                                        new Intent(Intent.ACTION_VIEW, Uri
                                                .parse(Defaultdata.RateUrl));

                                startActivity(l);
                                exit();
                            }
                        });
                alertbox.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0,
                                                int arg1) {
                            }
                        });

                alertbox.show();
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI);

        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
        }

        // Returns true for every key, including keys it does not handle.
        return true;
    }

    public void exit() {
        saveState();

        finish();

        // saveState runs first because System.exit ends the process right after finish.
        System.exit(0);

    }

    public void getState() {

        SharedPreferences data = getPreferences(MODE_PRIVATE);
        if (data.contains("bestscore")) {
            // If the key is missing, highestscore keeps its current value; a stored string that is
            // not an integer makes parseInt throw NumberFormatException.
            highestscore = Integer.parseInt(data.getString("bestscore", null));
        }
    }

    public void saveState() {

        SharedPreferences pref1 = getPreferences(MODE_PRIVATE);

        SharedPreferences.Editor ed = pref1.edit();
        ed.putString("bestscore", String.valueOf(highestscore));
        // commit writes synchronously, so the score is stored before exit calls System.exit.
        ed.commit();
    }

}
