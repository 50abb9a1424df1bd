package com.torvera.android.ads.log

import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.empty.EmptyCreativeView
import com.torvera.android.ads.view.creativeview.googledfp.GoogleDfpCreativeView
import com.torvera.android.ads.view.creativeview.googledfpwithamazontam.GoogleDfpWithAmazonTamCreativeView
import com.torvera.android.ads.view.creativeview.googlemobileadssdk.GoogleMobileAdsSdkCreativeView
import com.torvera.android.ads.view.creativeview.gsm.GsmCreativeView
import com.torvera.android.ads.view.creativeview.image.ImageCreativeView

class AdsSdkErrorLog {
    enum class AdSdkName {

        companion object {

            /**
             * A null or unmatched view gives UNKNOWN. GoogleDfpWithAmazonTamCreativeView is always
             * reported as GOOGLE_DFP_WITH_AMAZON_TAM_DFP.
             */
            fun fromCreativeView(creativeView: CreativeView?): AdSdkName =
                when (creativeView) {
                    is GoogleMobileAdsSdkCreativeView -> GOOGLE_MOBILE_ADS_SDK
                    is GoogleDfpCreativeView -> GOOGLE_DFP
                    is GoogleDfpWithAmazonTamCreativeView -> GOOGLE_DFP_WITH_AMAZON_TAM_DFP
                    is GsmCreativeView -> GSM
                    is ImageCreativeView -> IMAGE
                    is EmptyCreativeView -> EMPTY
                    else -> UNKNOWN
                }
        }
    }
}
