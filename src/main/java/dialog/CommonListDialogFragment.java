/*
 * Shows a list of CommonObject items passed in its arguments and returns the tapped one to the
 * host Activity. onAttach binds the host as ActivityContextProvider, onCreateView reads the list
 * and wires the adapter, and the item click reports the choice and dismisses.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanbevex.R;
import com.lanbevex.object.common.CommonObject;

import java.util.ArrayList;

import app.ui.adapter.CommonObjectListAdapter;
import callback.ActivityContextProvider;

/**
 * 列出參數中的 CommonObject（key "CommonObject"），點選的項目經 onDialogResult 交回宿主 Activity 後關閉
 */
public class CommonListDialogFragment extends DialogFragment {
    private ActivityContextProvider listener;
    private ArrayList<CommonObject> commonObjects = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement ActivityContextProvider fails here, at attach time,
            // with a message naming it, rather than on the first tap.
            listener = (ActivityContextProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ActivityContextProvider");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common_list, container, false);
        // The argument must hold an ArrayList of CommonObject under this key; the same list backs
        // the adapter and the click lookup, so positions match.
        commonObjects = (ArrayList<CommonObject>) getArguments().getSerializable("CommonObject");

        ListView listView = view.findViewById(R.id.common_list_dialog_listview);
        listView.setAdapter(new CommonObjectListAdapter(getActivity(), commonObjects));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                listener.onDialogResult(commonObjects.get(position));
                // Dismissed after reporting, so one tap gives exactly one result.
                dismiss();
            }
        });
        return view;
    }
}
