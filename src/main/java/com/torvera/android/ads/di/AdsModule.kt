package com.torvera.android.ads.di



class AdsModule {
}
