// Stand-in for Google's open-source-licences screen (play-services-oss-licenses, served only from
// Google's own repository, not reached here): a plain screen that names itself, so the about screen's
// licences button opens an activity.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        TextView text = new TextView(this);
        text.setText("Open source licenses");
        setContentView(text);
    }
}
