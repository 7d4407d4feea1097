package com.aldarex.qhh;

/**
 * 主页
 */
public class MainActivity extends BaseActivity {
}
