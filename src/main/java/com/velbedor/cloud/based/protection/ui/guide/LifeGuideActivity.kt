/*
 * A guide screen that sets its title from life_guide and gives the ViewPager2 vp_guide a page
 * adapter built from this activity; the pages all come from that adapter.
 */
package com.velbedor.cloud.based.protection.ui.guide

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.adapter.GuideViewPageAdapter

/**
 * 生活指南: three pages (clothes, outside, body health).
 */
class LifeGuideActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_life_guide)
        title = getString(R.string.life_guide)
        findViewById<ViewPager2>(R.id.vp_guide).adapter = GuideViewPageAdapter(this)
    }
}
