/*
 * Shows a grid of labels in which each title entry plays a bundled video in a VideoView and shows
 * its title in a message view, while the first entry plays every clip in turn. playSaxo loads one
 * chosen clip and loops it. playAll starts a clip and, when that clip completes, calls itself with
 * the next label stored in judulSaxo2, wrapping from the eleventh clip back to the first; onCreate
 * starts this chain. Two banner views and one native ad view are loaded in onCreate and follow the
 * activity's pause, resume and destroy. An interstitial is shown after a grid tap or a back press,
 * and the gridClick flag decides whether closing it opens the exit dialog.
 */
package com.almenia.saxindo4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity_Saxindo4 extends Activity
{
    private VideoView myVideoView1;
    /**
     * Seek offset in milliseconds applied when a clip is prepared; it is never reassigned, so
     * every clip seeks to 0 and the start branch runs.
     */
    private int position = 0;
    /**
     * Created on first use by playSaxo or playAll and then reused for every later clip.
     */
    private MediaController mediaControls1;
    private GridView gridView;
    /**
     * Index 0 is the play-everything entry and indexes 1 to 11 are the clip labels; playSaxo and
     * playAll match these exact strings, so renaming one here needs the same change in both
     * switches.
     */
    static final String[] labels = new String[] { "Play All", "Guitar 1",
            "Guitar 2", "Guitar 3",
            "Guitar 4", "Guitar 5",
            "Guitar 6", "Guitar 7",
            "Guitar 8", "Guitar 9",
            "Guitar 10", "Guitar 11"};
    /**
     * Label of the clip last requested, read from the tapped cell or set directly before playAll.
     */
    private String judulSaxo;
    /**
     * Label that playAll will play when the current clip completes; each playAll case sets it to
     * the following label.
     */
    private String judulSaxo2;
    /**
     * Adapter index of the cell currently painted red, or -1 before the first tap.
     */
    private int previousSelectedPosition = -1;
    private Handler handler = new Handler();
    float posisiX = 0;
    private Drawable[] backgrounds = new Drawable[3];
    private LinearLayout layoutInduk;
    private Animation animSlide;
    private TextView tv_message;
    private AdView mAdView;
    private AdView mAdView2;
    /**
     * Native ad view loaded once in onCreate, with its video set to start muted.
     */
    private NativeExpressAdView mAdView3;
    /**
     * Reloaded after each close, so a fresh ad can be ready for the next grid tap or back press.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * True when the last interstitial came from a grid tap and false when it came from the back
     * key; onAdClosed opens the exit dialog only in the false case.
     */
    private boolean gridClick;
    private int widthLayar;
    private int nomorJudul;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decor = getWindow().getDecorView();
            // The layout-stable and fullscreen flags let the content draw behind the transparent
            // status bar; this applies only on API 21 and later.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_main_saxindo4);

        // Keeps the display on while the activity is visible, so the screen does not time out
        // while clips play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        nomorJudul = 1;



        mAdView3 = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView3.loadAd(adRequest);

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        // Set the options on the ad.
        mAdView3.setVideoOptions(videoOptions);

        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Starts loading the first interstitial before any tap or back press can ask for it.
        if(!mInterstitialAd.isLoaded()) requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial is used up, so the next one starts loading as soon as this
                // one closes.
                requestNewInterstitial();
                // A back press cleared gridClick, so closing the ad continues to the exit prompt;
                // after a grid tap the chosen clip simply keeps playing.
                if(gridClick==false) {
                    showDialogFinish();
                }
            }
        });

        mAdView = findViewById(R.id.ad_view);
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest1);

        mAdView2 = findViewById(R.id.ad_view2);
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        mAdView2.loadAd(adRequest2);


        gridView = findViewById(R.id.gridView1);
        tv_message = findViewById(R.id.tv_message);

        // The adapter works on a mutable copy, which leaves the static array untouched.
        List<String> labelList = new ArrayList<String>(Arrays.asList(labels));



        gridView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labelList)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                // Get the view for the current grid item
                TextView tv = (TextView) super.getView(position, convertView, parent);

                // simple_list_item_1 has a TextView root, so the cast holds; every bind resets the
                // color to white, which clears any red left on a recycled view.
                tv.setTextColor(Color.WHITE);

                tv.setGravity(Gravity.CENTER);

                tv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);


                // Set the text size
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

                // Setting the text from our list
                tv.setText(labelList.get(position));


                return tv;
            }
        });


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The tapped cell's text is the label at that adapter position, for example
                // position 3 gives "Guitar 3".
                judulSaxo = ((TextView) view).getText().toString();
                ((TextView) view).setTextColor(Color.parseColor("#B40404"));

                // Children hold only the visible cells, so the adapter position is taken relative
                // to the first visible one.
                TextView previousSelectedView = (TextView) gridView.getChildAt(previousSelectedPosition - gridView.getFirstVisiblePosition());

                // -1 means no earlier pick. A null child means that cell is scrolled out of view,
                // and getView turns it white when it comes back.
                if (previousSelectedPosition != -1 && previousSelectedView != null) {
                    previousSelectedView.setSelected(false);
                    previousSelectedView.setTextColor(Color.WHITE);
                }


                // Stored only after the old cell has been reset, so the lookup above targets the
                // earlier pick rather than this one.
                previousSelectedPosition = position;

                playSaxo(judulSaxo);

                // Set before the ad is shown so that onAdClosed sees a grid tap and skips the exit
                // dialog.
                gridClick=true;

                // If no ad is ready, no interstitial appears this time; playback has already
                // started above.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }
        });


        // Must be found before the playAll call below, which calls methods on this view and on
        // tv_message.
        myVideoView1 = findViewById(R.id.video_view1);
        judulSaxo="Guitar 1";
        // Starts the play-all chain from the first clip when the activity opens.
        playAll(judulSaxo);
        tv_message.setText("Title : A Thousand Years");



    }

    /**
     * Converts density-independent pixels to pixels with the screen's display metrics and
     * truncates the float result; for example, 10 dp at density 1.5 gives 15 px, and 3 dp at 1.5
     * gives 4.5, which is returned as 4.
     */
    public static int getPixelsFromDPs(Activity activity, int dps){
        Resources r = activity.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
    }



    /**
     * Takes the clicked View as a click handler does, and sends a plain-text message through the
     * system chooser so the user picks the receiving app.
     */
    public void share(View view)
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.almenia.guitar001");
        startActivity(Intent.createChooser(share, "Share GUITAR 3"));

    }

    /**
     * Opens a store search URI with ACTION_VIEW and leaves the choice of handling app to the
     * system.
     */
    public void otherApps(View view)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=almenia"));
        startActivity(intent);

    }

    /**
     * Each load uses a fresh default request, and the listener set in onCreate stays attached
     * across loads.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }



    /**
     * The "Play All" label hands over to playAll from the first clip; any other label loads that
     * one clip and loops it, and a label with no matching case leaves the current video and title
     * as they were.
     */
    public void playSaxo(String judul)
    {

        if (judul.equals("Play All")) {
            judulSaxo="Guitar 1";
            playAll(judulSaxo);
        }
        else {

            // Shared with playAll, so switching between modes reuses one controller anchored to
            // the video view.
            if (mediaControls1 == null) {
                mediaControls1 = new MediaController(MainActivity_Saxindo4.this);
            }

            try {
                // Set media controller objects to VideoView

                mediaControls1.setAnchorView(myVideoView1);
                myVideoView1.setMediaController(mediaControls1);

                switch (judul) {
                    case "Guitar 1":
                        myVideoView1.setVideoURI(Uri.parse("android.resource://"
                                + getPackageName() + "/" + R.raw.senja_1));
                        tv_message.setText("Title : A Thousand Years");
                        break;
                    case "Guitar 2":
                        myVideoView1.setVideoURI(Uri.parse("android.resource://"
                                + getPackageName() + "/" + R.raw.senja_2));
                        tv_message.setText("Title : Careless Whisper");
                        break;
                    case "Guitar 3":
                        myVideoView1.setVideoURI(Uri.parse("android.resource://"
                                + getPackageName() + "/" + R.raw.senja_3));
                        tv_message.setText("Title : Despacito");
                        break;
                    case "Guitar 4":
                        myVideoView1.setVideoURI(Uri.parse("android.resource://"
                                + getPackageName() + "/" + R.raw.senja_4));
                        tv_message.setText("Title : Faded");
                        break;
                    case "Guitar 5":
                        myVideoView1.setVideoURI(Uri.parse("android.resource://"
                                + getPackageName() + "/" + R.raw.senja_5));
                        tv_message.setText("Title : Firework");
                        break;
                    case "Guitar 6":
                        myVideoView1.setVideoURI(Uri.parse("android.resource://"
                                + getPackageName() + "/" + R.raw.senja_6));
                        tv_message.setText("Title : Heathens");
                        break;
                    case "Guitar 7":
                        myVideoView1.setVideoURI(Uri.parse("android.resource://"
                                + getPackageName() + "/" + R.raw.senja_7));
                        tv_message.setText("Title : Hello");
                        break;
                    case "Guitar 8":
                        myVideoView1.setVideoURI(Uri.parse("android.resource://"
                                + getPackageName() + "/" + R.raw.senja_8));
                        tv_message.setText("Title : I don't wanna live forever");
                        break;
                    case "Guitar 9":
                        myVideoView1.setVideoURI(Uri.parse("android.resource://"
                                + getPackageName() + "/" + R.raw.senja_9));
                        tv_message.setText("Title : Let me love you");
                        break;
                    case "Guitar 10":
                        myVideoView1.setVideoURI(Uri.parse("android.resource://"
                                + getPackageName() + "/" + R.raw.senja_10));
                        tv_message.setText("Title : Sign of the times");
                        break;
                    case "Guitar 11":
                        myVideoView1.setVideoURI(Uri.parse("android.resource://"
                                + getPackageName() + "/" + R.raw.senja_11));
                        tv_message.setText("Title : Still loving you");
                        break;

                }

            } catch (Exception e) {

            }

            myVideoView1.requestFocus();

            // Replaces the listener set by playAll; a MediaPlayer set to loop reports no
            // completion, so the playlist stops advancing while a single clip repeats.
            myVideoView1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // Loop the video and play it
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                    myVideoView1.seekTo(position);
                    if (position == 0) {
                        myVideoView1.start();
                    } else {
                        myVideoView1.pause();
                    }
                }
            });

        }
    }


    /**
     * Plays one clip and queues the next: each case sets judulSaxo2 to the following label, so
     * "Guitar 4" plays its clip and stores "Guitar 5", while "Guitar 11" stores "Guitar 1" and the
     * sequence wraps.
     */
    public void playAll(String judul)
    {

        if(mediaControls1==null){
            mediaControls1=new MediaController(MainActivity_Saxindo4.this);
        }

        try{
            // Set media controller objects to VideoView

            mediaControls1.setAnchorView(myVideoView1);
            myVideoView1.setMediaController(mediaControls1);

            switch(judul)
            {
                case "Guitar 1":
                    judulSaxo2="Guitar 2";
                    myVideoView1.setVideoURI(Uri.parse("android.resource://"
                            + getPackageName() + "/" + R.raw.senja_1));
                    tv_message.setText("Title : A Thousand Years");
                    break;
                case "Guitar 2":
                    judulSaxo2="Guitar 3";
                    myVideoView1.setVideoURI(Uri.parse("android.resource://"
                            + getPackageName() + "/" + R.raw.senja_2));
                    tv_message.setText("Title : Careless Whisper");
                    break;
                case "Guitar 3":
                    judulSaxo2="Guitar 4";
                    myVideoView1.setVideoURI(Uri.parse("android.resource://"
                            + getPackageName() + "/" + R.raw.senja_3));
                    tv_message.setText("Title : Despacito");
                    break;
                case "Guitar 4":
                    judulSaxo2="Guitar 5";
                    myVideoView1.setVideoURI(Uri.parse("android.resource://"
                            + getPackageName() + "/" + R.raw.senja_4));
                    tv_message.setText("Title : Faded");
                    break;
                case "Guitar 5":
                    judulSaxo2="Guitar 6";
                    myVideoView1.setVideoURI(Uri.parse("android.resource://"
                            + getPackageName() + "/" + R.raw.senja_5));
                    tv_message.setText("Title : Firework");
                    break;
                case "Guitar 6":
                    judulSaxo2="Guitar 7";
                    myVideoView1.setVideoURI(Uri.parse("android.resource://"
                            + getPackageName() + "/" + R.raw.senja_6));
                    tv_message.setText("Title : Heathens");
                    break;
                case "Guitar 7":
                    judulSaxo2="Guitar 8";
                    myVideoView1.setVideoURI(Uri.parse("android.resource://"
                            + getPackageName() + "/" + R.raw.senja_7));
                    tv_message.setText("Title : Hello");
                    break;
                case "Guitar 8":
                    judulSaxo2="Guitar 9";
                    myVideoView1.setVideoURI(Uri.parse("android.resource://"
                            + getPackageName() + "/" + R.raw.senja_8));
                    tv_message.setText("Title : I don't wanna live forever");
                    break;
                case "Guitar 9":
                    judulSaxo2="Guitar 10";
                    myVideoView1.setVideoURI(Uri.parse("android.resource://"
                            + getPackageName() + "/" + R.raw.senja_9));
                    tv_message.setText("Title : Let me love you");
                    break;
                case "Guitar 10":
                    judulSaxo2="Guitar 11";
                    myVideoView1.setVideoURI(Uri.parse("android.resource://"
                            + getPackageName() + "/" + R.raw.senja_10));
                    tv_message.setText("Title : Sign of the times");
                    break;
                case "Guitar 11":
                    judulSaxo2="Guitar 1";
                    myVideoView1.setVideoURI(Uri.parse("android.resource://"
                            + getPackageName() + "/" + R.raw.senja_11));
                    tv_message.setText("Title : Still loving you");
                    break;

            }

        }catch(Exception e)
        {

        }

        myVideoView1.requestFocus();

        // Unlike playSaxo, this listener leaves looping off, so the clip ends and fires the
        // completion listener below.
        myVideoView1.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            // Play the video, then continue with the next title when it completes
            public void onPrepared(MediaPlayer mp)
            {
                myVideoView1.seekTo(position);
                if (position == 0)
                {
                    myVideoView1.start();
                }
                else
                {
                    myVideoView1.pause();
                }



                // Attached to this clip's MediaPlayer inside onPrepared; on completion it calls
                // playAll with judulSaxo2, which loads the next clip and attaches a new listener,
                // so the chain runs until playSaxo loads a looping clip in its place.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        playAll(judulSaxo2);

                    }
                });

            }
        });

    }


    @Override
    public void onPause()
    {
        // Ads are paused before super.onPause and resumed after super.onResume in the method
        // below, so they run only while the activity is in the foreground.
        if(mAdView!=null) mAdView.pause();
        if(mAdView2!=null) mAdView2.pause();
        if(mAdView3!=null) mAdView3.pause();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(mAdView!=null) mAdView.resume();
        if(mAdView2!=null) mAdView2.resume();
        if(mAdView3!=null) mAdView3.resume();
    }

    @Override
    public void onDestroy()
    {
        // Releases both banner ads and the native ad before the activity is torn down.
        if(mAdView!=null) mAdView.destroy();
        if(mAdView2!=null) mAdView2.destroy();
        if(mAdView3!=null) mAdView3.destroy();
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // A back press always goes through the interstitial or the dialog; setting gridClick to
        // false makes onAdClosed show the dialog once the ad closes.
        if (keyCode == KeyEvent.KEYCODE_BACK )
        {
            gridClick=false;
            if (mInterstitialAd.isLoaded()) mInterstitialAd.show();
            else showDialogFinish();
            // Consume the key so the exit dialog decides whether to finish
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }



    private void showDialogFinish() {

        // The dialog is cancelable, so the back key dismisses it the same way as NO and the
        // activity keeps running.
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
        builder.setTitle("GUITAR 3");
        builder.setMessage("Do you want to Exit?");
        builder.setCancelable(true);
        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // Ends only this activity; the ad views are then released in onDestroy.
                        finish();

                    }
                });

        builder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });

        builder.create().show();
    }


}
