package com.obtezo.fauction.ui.home.activity;

import com.obtezo.fauction.ui.other.WebShowActivity;

/**
 * 供应详情网页
 */
public class WebShowGongYingDetailActivity extends WebShowActivity {
}
