/*
 * Shows app dialogs as fragments on the activity behind a Context. Every method casts the context
 * to FragmentActivity and looks up a fragment by a fixed tag. Only if none is attached does it
 * build the dialog, put its inputs in a Bundle and add it with commitAllowingStateLoss. A second
 * call while the first dialog is still attached does nothing.
 */
package app.image;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanbevex.dialog.CommonAlertDialogFragment;
import com.lanbevex.dialog.NoLoginAlertDialogFragment;
import com.lanbevex.dialog.SelectImageDialogFragment;
import com.lanbevex.dialog.ord.DateTimeStringDialogFragment;
import com.lanbevex.object.DateTimeDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonObject;
import com.lanbevex.object.rep.ord.GetClientCanORDDateRep;

import dialog.CommonListDialogFragment;

import java.util.ArrayList;

public class DialogUtil {
	/**
	 * Precondition: context must be a FragmentActivity and commonObjects must be non-null. Unlike
	 * the other methods, there is no null-context or finishing check here.
	 */
	public static void showCommonListDialog(Context context,
                                            ArrayList<CommonObject> commonObjects) {
		// An empty list shows nothing.
		if (commonObjects.size() > 0) {
			FragmentActivity activity =
					(FragmentActivity) context;
			Fragment fragment = activity
					.getSupportFragmentManager()
					.findFragmentByTag("CommonListDialogFragment");
			if (fragment == null) {
				fragment = new CommonListDialogFragment();
				Bundle bundle = new Bundle();
				// The Bundle keys here and in the methods below must match the names under which
				// the dialog fragments read their arguments.
				bundle.putSerializable("CommonObject", commonObjects);
				fragment.setArguments(bundle);
				// commitAllowingStateLoss lets the add go through even after the activity has
				// saved its state, where commit would throw. The dialog may then be lost if the
				// activity is recreated.
				activity
						.getSupportFragmentManager()
						.beginTransaction()
						.add(fragment,
								"CommonListDialogFragment")
						.commitAllowingStateLoss();
			}
		}
	}

	/**
	 * Returns without showing anything for a null context or a finishing activity.
	 */
	public static void showDateTimeDialog(Context context,
			DateTimeDialogObject dateTimeDialogObject,
			ArrayList<GetClientCanORDDateRep> dateReps) {
		if (context != null) {
			FragmentActivity activity = (FragmentActivity) context;
			if (!activity.isFinishing()) {
				Fragment fragment = activity
						.getSupportFragmentManager()
						.findFragmentByTag("DateTimeStringDialogFragment");
				if (fragment == null) {
					fragment = new DateTimeStringDialogFragment();
					Bundle bundle = new Bundle();
					bundle.putParcelable("DateTimeDialogObject",
							dateTimeDialogObject);
					bundle.putParcelableArrayList("GetClientCanORDDateReps",
							dateReps);
					fragment.setArguments(bundle);
					activity
							.getSupportFragmentManager()
							.beginTransaction()
							.add(fragment,
									"DateTimeStringDialogFragment")
							.commitAllowingStateLoss();
				}
			}
		}
	}

	public static void showCommonAlertDialog(Context context,
                                             CommonAlertDialogObject alertDialogObject) {
		if (context != null) {
			FragmentActivity activity =
					(FragmentActivity) context;
			// The second test casts the same context to AppCompatActivity. This method therefore
			// also requires an AppCompatActivity, and throws ClassCastException for a plain
			// FragmentActivity.
			if ((!activity.isFinishing()) && (!((AppCompatActivity) context).isFinishing())) {
				Fragment fragment = activity
						.getSupportFragmentManager()
						.findFragmentByTag("CommonAlertDialogFragment");
				if (fragment == null) {
					fragment = new CommonAlertDialogFragment();
					Bundle bundle = new Bundle();
					bundle.putParcelable("CommonAlertDialogObject",
							alertDialogObject);
					fragment.setArguments(bundle);
					if (activity.getSupportFragmentManager() != null) {
						activity
								.getSupportFragmentManager()
								.beginTransaction()
								.add(fragment, "CommonAlertDialogFragment")
								.commitAllowingStateLoss();
					}
				}
			}
		}
	}

	public static void showNoLoginAlertDialog(Context context, String content) {
		if (context != null) {
			FragmentActivity activity =
					(FragmentActivity) context;
			if ((!activity.isFinishing()) && (!((AppCompatActivity) context).isFinishing())) {
				Fragment fragment = activity
						.getSupportFragmentManager()
						.findFragmentByTag("NoLoginAlertDialogFragment");
				if (fragment == null) {
					fragment = new NoLoginAlertDialogFragment();
					Bundle bundle = new Bundle();
					// Stored under the key "Contant"; the receiving fragment has to read that
					// exact spelling.
					bundle.putString("Contant", content);
					fragment.setArguments(bundle);
					if (activity.getSupportFragmentManager() != null) {
						activity
								.getSupportFragmentManager()
								.beginTransaction()
								.add(fragment, "NoLoginAlertDialogFragment")
								.commitAllowingStateLoss();
					}
				}
			}
		}
	}

	public static void showSelectImageDialog(Context context) {
		if (context != null) {
			FragmentActivity activity =
					(FragmentActivity) context;
			if ((!activity.isFinishing()) && (!((AppCompatActivity) context).isFinishing())) {
				Fragment fragment = activity
						.getSupportFragmentManager()
						.findFragmentByTag("SelectImageDialogFragment");
				if (fragment == null) {
					// This dialog takes no arguments, so no Bundle is attached.
					fragment = new SelectImageDialogFragment();
					if (activity.getSupportFragmentManager() != null) {
						activity
								.getSupportFragmentManager()
								.beginTransaction()
								.add(fragment, "SelectImageDialogFragment")
								.commitAllowingStateLoss();
					}
				}
			}
		}
	}
}
