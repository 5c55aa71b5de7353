package com.elrono.market_review;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.webui.ApplyTitleStyle;
import app.webui.BackClickListener;
import app.webui.BackPressListener;
import app.webui.LoadFragmentUrl;
import app.webui.WebBean;

/**
 * Web page screen: the toolbar (title, back) and a CommonWebsFragment that loads webModel.url.
 * webModel comes from the Serializable extra "webModel".
 */
public final class CommonWebsActivity extends AppCompatActivity {
    /** Set by LoadFragmentUrl once the page is loaded. */
    public CommonWebsFragment fragment;
    public WebBean webModel;
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        webModel = (WebBean) getIntent().getSerializableExtra("webModel");
        titleView = findViewById(R.id.toolbar_title_tv);
        new ApplyTitleStyle(this, webModel.title, 16f, R.color.color_title_text_normal).invoke();
        // A null flag counts as off.
        findViewById(R.id.frame_base_toolbar)
                .setVisibility(Boolean.TRUE.equals(webModel.isToolBarEnable) ? View.VISIBLE : View.GONE);
        // The arrow goes back in the page history; 关闭 acts like the system back. A null flag
        // hides the arrow too.
        View backArrow = findViewById(R.id.iv_back);
        backArrow.setVisibility(Boolean.TRUE.equals(webModel.isShowNavIcon) ? View.VISIBLE : View.GONE);
        backArrow.setOnClickListener(new BackClickListener(this));
        findViewById(R.id.tv_close).setOnClickListener(new BackPressListener(this));
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.webFragment, new CommonWebsFragment())
                    .commitNow();
        }
    }

    /**
     * The fragment's web view exists only from here on (its view is made once the activity is
     * started), so the page is loaded here, once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Fragment added = getSupportFragmentManager().findFragmentById(R.id.webFragment);
        if (fragment == null && added instanceof CommonWebsFragment) {
            new LoadFragmentUrl(this).invoke(added);
        }
    }
}
