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

/**
 * Every method casts the context to FragmentActivity, so any other Context type throws
 * ClassCastException. Looking up the tag first keeps a second dialog from being added while one
 * with that tag is still held by the fragment manager.
 */
public class DialogUtil {
	/**
	 * An empty list shows nothing. A null list or null context throws, since neither is checked
	 * here.
	 */
	public static void showCommonListDialog(Context paramContext,
                                            ArrayList<CommonObject> paramArrayList) {
		if (paramArrayList.size() > 0) {
			FragmentActivity localFragmentActivity =
					(FragmentActivity) paramContext;
			Fragment localFragment = localFragmentActivity
					.getSupportFragmentManager()
					.findFragmentByTag("CommonListDialogFragment");
			if (localFragment == null) {
				localFragment = new CommonListDialogFragment();
				Bundle localBundle = new Bundle();
				localBundle.putSerializable("CommonObject", paramArrayList);
				localFragment.setArguments(localBundle);
				localFragmentActivity
						.getSupportFragmentManager()
						.beginTransaction()
						.add(localFragment,
								"CommonListDialogFragment")
						.commitAllowingStateLoss();
			}
		}
	}

	public static void showDateTimeDialog(Context paramContext,
			DateTimeDialogObject paramDateTimeDialogObject,
			ArrayList<GetClientCanORDDateRep> paramArrayList) {
		// A null context or finishing activity gets no dialog.
		if (paramContext != null) {
			FragmentActivity localFragmentActivity = (FragmentActivity) paramContext;
			if (!localFragmentActivity.isFinishing()) {
				Fragment localFragment = localFragmentActivity
						.getSupportFragmentManager()
						.findFragmentByTag("DateTimeStringDialogFragment");
				if (localFragment == null) {
					localFragment = new DateTimeStringDialogFragment();
					Bundle localBundle = new Bundle();
					localBundle.putParcelable("DateTimeDialogObject",
							paramDateTimeDialogObject);
					// The list element type must be Parcelable for this call to compile.
					localBundle.putParcelableArrayList("GetClientCanORDDateReps",
							paramArrayList);
					localFragment.setArguments(localBundle);
					localFragmentActivity
							.getSupportFragmentManager()
							.beginTransaction()
							.add(localFragment,
									"DateTimeStringDialogFragment")
							.commitAllowingStateLoss();
				}
			}
		}
	}

	public static void showCommonAlertDialog(Context paramContext,
                                             CommonAlertDialogObject paramCommonAlertDialogObject) {
		if (paramContext != null) {
			FragmentActivity localFragmentActivity =
					(FragmentActivity) paramContext;
			// The second check casts to AppCompatActivity, so this method needs an
			// AppCompatActivity and not just a FragmentActivity.
			if ((!localFragmentActivity.isFinishing()) && (!((AppCompatActivity) paramContext).isFinishing())) {
				Fragment localFragment = localFragmentActivity
						.getSupportFragmentManager()
						.findFragmentByTag("CommonAlertDialogFragment");
				if (localFragment == null) {
					localFragment = new CommonAlertDialogFragment();
					Bundle localBundle = new Bundle();
					localBundle.putParcelable("CommonAlertDialogObject",
							paramCommonAlertDialogObject);
					localFragment.setArguments(localBundle);
					if (localFragmentActivity.getSupportFragmentManager() != null) {
						localFragmentActivity
								.getSupportFragmentManager()
								.beginTransaction()
								.add(localFragment, "CommonAlertDialogFragment")
								.commitAllowingStateLoss();
					}
				}
			}
		}
	}

	public static void showNoLoginAlertDialog(Context paramContext, String paramString) {
		if (paramContext != null) {
			FragmentActivity localFragmentActivity =
					(FragmentActivity) paramContext;
			// Like the alert dialog, this requires an AppCompatActivity.
			if ((!localFragmentActivity.isFinishing()) && (!((AppCompatActivity) paramContext).isFinishing())) {
				Fragment localFragment = localFragmentActivity
						.getSupportFragmentManager()
						.findFragmentByTag("NoLoginAlertDialogFragment");
				if (localFragment == null) {
					localFragment = new NoLoginAlertDialogFragment();
					Bundle localBundle = new Bundle();
					localBundle.putString("Contant", paramString);
					localFragment.setArguments(localBundle);
					if (localFragmentActivity.getSupportFragmentManager() != null) {
						localFragmentActivity
								.getSupportFragmentManager()
								.beginTransaction()
								.add(localFragment, "NoLoginAlertDialogFragment")
								.commitAllowingStateLoss();
					}
				}
			}
		}
	}

	/**
	 * This dialog gets no arguments bundle. It also requires an AppCompatActivity.
	 */
	public static void showSelectImageDialog(Context paramContext) {
		if (paramContext != null) {
			FragmentActivity localFragmentActivity =
					(FragmentActivity) paramContext;
			if ((!localFragmentActivity.isFinishing()) && (!((AppCompatActivity) paramContext).isFinishing())) {
				Fragment localFragment = localFragmentActivity
						.getSupportFragmentManager()
						.findFragmentByTag("SelectImageDialogFragment");
				if (localFragment == null) {
					localFragment = new SelectImageDialogFragment();
					if (localFragmentActivity.getSupportFragmentManager() != null) {
						localFragmentActivity
								.getSupportFragmentManager()
								.beginTransaction()
								.add(localFragment, "SelectImageDialogFragment")
								.commitAllowingStateLoss();
					}
				}
			}
		}
	}
}
