/*
 * Lets the user share a message and URL through installed apps or copy the URL. The factory stores
 * both values in the arguments and keeps the analytics category in a static field. createBodyView
 * asks the package manager which activities accept a plain-text ACTION_SEND. It reveals a button
 * for each of three recognised packages that is found and always wires the copy button.
 * buildShareText tags the text for a target package, shareToSns launches a plain-text send to a
 * given package or activity, and copyRecipeUrl puts the URL on the clipboard.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.ClipboardUtils;
import com.torvera.android.activities.views.DialogMenuSymbolTextView;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.activities.ui.tools.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class ShareSnsDialog extends DialogFragmentBase {

	/**
	 * Static, so all instances share one value; each createShareDialog call overwrites it before
	 * sending the display event.
	 */
	static String shareTitle;
	private static final String TAG = ShareSnsDialog.class.getSimpleName();


	@Inject
	private FragmentTransitionController fragmentTransitionController;

	public static DialogFragmentBase createShareDialog(Context context,String message, String url, String title) {

		Bundle bundle = new Bundle();
		bundle.putString("message", message);
		bundle.putString("url", url);
		
		shareTitle = title;

		AnalyticsTracker.getInstance(context).sendEvent(shareTitle, "表示", "", 0L);
		
		return new DialogBuilder<>(context, new ShareSnsDialog())
				.setTitle(context.getString(R.string.recipe_detail_published_share))
				.setArguments(bundle)
				.build();
	}

	@Override
	protected View createBodyView(TextView titleView,
								  TextView messageBodyView, TextView positiveView, Bundle args) {

		final String message = args.getString("message");
		final String url = args.getString("url");

		Logger.log(TAG, "message:" + message);

		View body = View.inflate(getActivity(), R.layout.dialog_recipe_sns_share, null);

		setupShareButtons(body, message, url);

		return body;
	}

	private void setupShareButtons(View body,  final String message, final String url) {
		PackageManager pm = getActivity().getPackageManager();
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		// MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT, which are the
		// ones an implicit send intent can start.
		List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);

		final DialogMenuSymbolTextView twButton = (DialogMenuSymbolTextView) body.findViewById(R.id.bt_twitter);	
		final DialogMenuSymbolTextView fbButton = (DialogMenuSymbolTextView) body.findViewById(R.id.bt_facebook);
		final DialogMenuSymbolTextView lineButton = (DialogMenuSymbolTextView) body.findViewById(R.id.bt_line);
		final DialogMenuSymbolTextView copyButton = (DialogMenuSymbolTextView) body.findViewById(R.id.bt_share);	

		final View underTwitter = body.findViewById(R.id.under_twitter);
		final View underFacebook = body.findViewById(R.id.under_facebook);
		final View underLine = body.findViewById(R.id.under_line);

		twButton.setLabels(getActivity().getString(R.string.app_twitter_icon), getActivity().getString(R.string.app_twitter));
		fbButton.setLabels(getActivity().getString(R.string.app_facebook_icon), getActivity().getString(R.string.app_facebook));
		lineButton.setLabels(getActivity().getString(R.string.app_line_icon), getActivity().getString(R.string.app_line));
		copyButton.setLabels(getActivity().getString(R.string.tsukurepo_btn_copy_icon), getActivity().getString(R.string.tsukurepo_btn_copy));

		// A button is revealed only when its package is found; otherwise it keeps whatever
		// visibility the layout gives it. If one package exposes several send activities, each
		// match sets the listener again and the last one wins.
		for (ResolveInfo ri : resolveInfoList) {
			ActivityInfo activity = ri.activityInfo;

			final String pkgActivityName = activity.name;


			// appName holds the package name and pkgActivityName holds the activity class name;
			// matching is done on the package alone.
			final String appName = activity.packageName;

			if (appName.equals("com.twitter.android")) {
				// The Twitter listener gets no activity name, while the Facebook and LINE
				// listeners get the matched activity's class name.
				twButton.setOnClickListener(new TwitterShareClickListener(this, message, url));
				twButton.setVisibility(View.VISIBLE);
				underTwitter.setVisibility(View.VISIBLE);
			}

			if (appName.equals("com.facebook.katana")) {
				final String pkg  = pkgActivityName;
				fbButton.setOnClickListener(new FacebookShareClickListener(this, pkg, message, url));
				fbButton.setVisibility(View.VISIBLE);
				underFacebook.setVisibility(View.VISIBLE);
			}

			if (appName.equals("jp.naver.line.android")) {
				final String pkg  = pkgActivityName;

				lineButton.setOnClickListener(new LineShareClickListener(this, pkg, message, url));
				lineButton.setVisibility(View.VISIBLE);
				underLine.setVisibility(View.VISIBLE);
			}
		}
		
		// Wired unconditionally, so copying stays available even when none of the three packages
		// is installed.
		copyButton.setOnClickListener(new CopyShareClickListener(this, message, url));
		body.findViewById(R.id.disable_dialog).setOnClickListener(new ShareSnsDisableClickListener(this));
	}

	void copyRecipeUrl(String url) {
		// Copies only the URL, not the message, under the clip label "torvera_recipe", then
		// confirms with a toast.
		ClipboardUtils.copyText(getActivity(), "torvera_recipe", url);
		ToastUtils.show(getActivity(), R.string.copied_toast);
	}

	/**
	 * Example: message "Hi", url "u". pkg null gives "Hi u#share_url #torvera", and a Twitter pkg
	 * gives "Hi u#share_tw #torvera". The tag follows the URL with no space. An unrecognised pkg
	 * adds no tag: "Hi u #torvera".
	 */
	String buildShareText(String message, String url, String pkg) {
		StringBuffer sb = new StringBuffer();
		// StringBuffer.append writes the text "null" for a null message or URL, so missing
		// arguments appear literally in the shared text.
		sb.append(message).append(" ").append(url);

		if(pkg == null) {
			sb.append("#share_url");
		} else if(pkg.equals("com.twitter.android")) {
			sb.append("#share_tw");
		} else if(pkg.equals("com.facebook.katana")) {
			sb.append("#share_fb");
		} else if(pkg.equals("jp.naver.line.android")) {
			sb.append("#share_line");
		}

		sb.append(" #torvera");

		return sb.toString();
	}

	final void shareToSns(String appName, String intentName, String message) {
		Logger.log(TAG, "shareSns:message:" + message);
		Logger.log(TAG, "shareSns:activityName:" + intentName);
		Intent intent = new Intent();
		// A null or empty intentName falls back to package-only targeting, which lets the system
		// pick a matching send activity inside that package; otherwise the exact activity is
		// addressed.
		if(TextUtils.isEmpty(intentName)) {
			intent.setPackage(appName);
		} else {
			intent.setClassName(appName, intentName);
		}

		intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);

		// If no installed activity matches, startActivity throws ActivityNotFoundException, and
		// that exception propagates to the caller.
		startActivity(intent);
	}
}
