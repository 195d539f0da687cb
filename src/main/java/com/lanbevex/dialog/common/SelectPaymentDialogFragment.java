/*
 * Shows a centred dialog that lists payment choices passed in through the fragment arguments, and
 * returns the one the user long-presses to the host activity. On attach, the host activity is cast
 * to ActivityContextProvider. onCreateView binds the views, reads the list and gives it to
 * SelectPaymentDialogFragmentAdapter together with the listener declared at the end. onResume then
 * sizes the window. A long-press looks up the CommonObject at the row's position, passes it to
 * onDialogResult and closes the dialog.
 */
package com.lanbevex.dialog.common;

import callback.ActivityContextProvider;
import listener.ItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanbevex.R;
import com.lanbevex.adapter.common.SelectPaymentDialogFragmentAdapter;
import com.lanbevex.object.common.CommonObject;

import java.util.ArrayList;

public class SelectPaymentDialogFragment extends DialogFragment {

    @BindView(R.id.selectpayment_dialog_fragment_title)
    TextView selectpaymentDialogFragmentTitle;
    @BindView(R.id.selectpayment_dialog_fragment_recyclerview)
    RecyclerView selectpaymentDialogFragmentRecyclerview;
    Unbinder unbinder;
    private Context context;
    private SelectPaymentDialogFragmentAdapter adapter;
    /**
     * Replaced in onCreateView by the list from the arguments. The same list is given to the
     * adapter, so a row position read in onItemLongClick indexes the entry that row shows.
     */
    private ArrayList<CommonObject> commonObjects = new ArrayList<>();
    /**
     * Stays null until onAttach casts the host activity; long-press results are delivered through
     * it.
     */
    private ActivityContextProvider listener = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        try {
            // A host that does not implement ActivityContextProvider fails here when attached,
            // with its own name in the message, instead of failing later on the first selection.
            listener = (ActivityContextProvider) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString()
                    + " must implement ICommonListDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,
                R.style.dialogfragment_cancel_enter_style);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_selectpayment_dialog_fragment,
                container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // The fragment must be created with an arguments Bundle holding an ArrayList under the key
        // "CommonObject"; with no arguments, getArguments() returns null and this line throws.
        commonObjects = (ArrayList<CommonObject>) getArguments().getSerializable("CommonObject");

        selectpaymentDialogFragmentTitle.setText(context.getString(R.string.passanger_title_CreditCart));
        int itemcount = commonObjects.size();

        adapter = new SelectPaymentDialogFragmentAdapter(getActivity(), commonObjects);
        adapter.setItemClickListener(itemClickListener);

        selectpaymentDialogFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectpaymentDialogFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectpaymentDialogFragmentRecyclerview.setAdapter(adapter);
        selectpaymentDialogFragmentRecyclerview.setItemViewCacheSize(0);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().
                getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        // Width is three quarters of the display width, truncated to int; for example, 1080 px
        // becomes 810 px. Height follows the content.
        window.setLayout((int) (width * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v) {

        }

        @Override
        public void onItemLongClick(View v) {
            // Each row view must carry its adapter position as an Integer tag. A tag of -1 is
            // ignored and the dialog stays open.
            int position = (int) v.getTag();
            if (position != -1) {
                listener.onDialogResult(commonObjects.get(position));
                dismiss();
            }
        }
    };

}
