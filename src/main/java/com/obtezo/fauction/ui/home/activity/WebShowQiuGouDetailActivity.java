package com.obtezo.fauction.ui.home.activity;

import com.obtezo.fauction.ui.other.WebShowActivity;

/**
 * 求购详情网页
 */
public class WebShowQiuGouDetailActivity extends WebShowActivity {
}
