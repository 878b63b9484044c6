/*
 * Screen that shows one status message at a time in a swipeable pager and lets the user copy it or
 * share it. The start index comes from the "no" extra that MainItemClickListener sets.
 * currentIndex is shared state: the arrow listeners move it and the pager, PageChangeListener
 * resets it on every page change and hides arrows at the ends, and the copy and share listeners
 * read it to pick the text. A banner ad loads on create, and an interstitial is loaded then, shown
 * only on leaving if it has finished loading.
 */
package ma.softech.killer.attitude.status;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Status extends AppCompatActivity {
    InterstitialAd interstitialAd;

    AdRequest adRequest;

    int counter = 0;
    /**
     * Ad unit id given to the interstitial in onCreate.
     */
    String adUnitId ="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Index into Mainlist.statusMessages of the message on screen, valid from 0 to length - 1.
     */
    int currentIndex;
    ImageView previousButton;
    RelativeLayout copyButton;
    RelativeLayout shareButton;
    ImageView nextButton;
    RelativeLayout whatsappButton;
    RelativeLayout messengerButton;
    RelativeLayout hikeButton;


    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which leads to
     * false; an installed but disabled app also yields false through the enabled flag.
     */
    final boolean isAppInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();

        try {

            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        return false;
    }


    /**
     * setPackage limits ACTION_SEND to that one app, so its share screen opens directly with no
     * chooser.
     */
    public final void shareTextTo(String packageName, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setPackage(packageName);
        this.startActivity(sendIntent);
    }


    public void onBackPressed() {
        // Show the interstitial ad on leaving, if one has loaded
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
        super.onBackPressed();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.staus);
        // The up arrow comes back through onOptionsItemSelected as android.R.id.home and is
        // handled like back.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdView adView = (AdView)this.findViewById(R.id.adview);
        // Banner ad with a default request; it is separate from the interstitial below.
        adView.loadAd(new AdRequest.Builder().build());


        Intent intent = this.getIntent();


        // Falls back to 0, the first message, when the extra is absent.
        this.currentIndex = intent.getIntExtra("no", 0);


        this.previousButton = (ImageView)this.findViewById(R.id.previous);
        this.copyButton = (RelativeLayout)this.findViewById(R.id.copy);
        this.shareButton = (RelativeLayout)this.findViewById(R.id.share);
        this.nextButton = (ImageView)this.findViewById(R.id.next);
        this.whatsappButton = (RelativeLayout)this.findViewById(R.id.whatsapp);
        this.messengerButton = (RelativeLayout)this.findViewById(R.id.facebook);
        this.hikeButton = (RelativeLayout)this.findViewById(R.id.hike);


        PagerAdapter pagerAdapter = new StatusPagerAdapter(this, Mainlist.statusMessages);
        ViewPager viewPager = (ViewPager)this.findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        // The page listener is added only later, so arrow visibility for the first page is set by
        // the checks below rather than by PageChangeListener.
        viewPager.setCurrentItem(this.currentIndex);


        // Hides arrows at the ends; e.g. with 20 messages, no=0 hides previous and no=19 hides
        // next.
        if (this.currentIndex <= 0) {
            this.previousButton.setVisibility(View.GONE);
        }
        if (this.currentIndex >= Mainlist.statusMessages.length - 1)
            this.nextButton.setVisibility(View.GONE);


        this.previousButton.setOnClickListener(new PreviousClickListener(this, viewPager));



        this.nextButton.setOnClickListener(new NextClickListener(this, viewPager));

        this.shareButton.setOnClickListener(new ShareClickListener(this));

        this.copyButton.setOnClickListener(new CopyClickListener(this));


        this.whatsappButton.setOnClickListener(new WhatsAppClickListener(this));

        this.messengerButton.setOnClickListener(new MessengerClickListener(this));

        this.hikeButton.setOnClickListener(new HikeClickListener(this));


        viewPager.addOnPageChangeListener(new PageChangeListener(this));


        // The interstitial is requested once per screen; onBackPressed shows it only if loading
        // has finished by then.
        this.adRequest = new AdRequest.Builder().build();
        this.interstitialAd = new InterstitialAd(this.getApplicationContext());
        this.interstitialAd.setAdUnitId(this.adUnitId);
        this.interstitialAd.loadAd(this.adRequest);
        this.interstitialAd.setAdListener(new StatusAdListener(this));
    }

    /**
     * Inflates the action bar menu, which includes the share item handled below.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.actionbar, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Up goes through onBackPressed, so it too may show the interstitial before closing.
            case android.R.id.home: {
                this.onBackPressed();
                return true;
            }
            // Shares this app's store link, built from the runtime package name, through a system
            // chooser.
            case R.id.sha:
            {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+getPackageName());
                startActivity(Intent.createChooser(intent, "Share via"));
                return true;
            }
        }
        // Any other item is left to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }
}
