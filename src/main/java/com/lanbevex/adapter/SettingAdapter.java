/*
 * Shows a list of settings rows in a RecyclerView, one row per SettingAdapterObject. Every row
 * uses the same holder and layout. Binding picks the title, the value text and the right-hand icon
 * from the item's type. Some rows also read an attached payload: the stored language choice, a URL
 * entry's name, a Boolean switch state, or the installed version name. Clicks go to the adapter's
 * itemClickListener, with the row position carried in the clicked view's tag.
 */
package com.lanbevex.adapter;

import com.lanbevex.R;

import app.image.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.dbOrmLite.dbDAO.LanguageModelDAO;
import com.lanbevex.dbOrmLite.model.LanguageModel;
import com.lanbevex.object.LanguageObject;
import com.lanbevex.object.SettingAdapterObject;
import com.lanbevex.object.SettingURLRep;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingAdapter extends BaseRecyclerAdapter {
    /**
     * Only one view type exists, so every position gets a BodyViewHolder.
     */
    private final int defaultViewType = 0;
    private Context context = null;
    private List<SettingAdapterObject> items = null;

    public SettingAdapter(Context context, List<SettingAdapterObject> items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read here on
        // every layout pass.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0; onCreateViewHolder ignores the type it receives anyway.
        return defaultViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingAdapterObject object = items.get(position);
        // Holders are recycled, so each bind first puts back the gray arrow and hides the value
        // text. This keeps a previous Alert switch image or version text from showing on an
        // unrelated row.
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).settingAdapterItemArrow.setVisibility(View.VISIBLE);
            ((BodyViewHolder) holder).settingAdapterItemArrow.setImageResource(R.drawable.arrow_right_gray);
            ((BodyViewHolder) holder).settingAdapterItemValueText.setVisibility(View.INVISIBLE);
            switch (object.getType()) {
                case Language: {
                    ((BodyViewHolder) holder).settingAdapterItemTitleText.setText(context.getString(R.string.setting_language));
                    // Only these two locales can be named in the value text. Any other locale
                    // leaves it blank.
                    List<LanguageObject> languageObjects = new ArrayList<>();
                    languageObjects.add(new LanguageObject("2", context.getString(R.string.locale_tw), Locale.TRADITIONAL_CHINESE));
                    languageObjects.add(new LanguageObject("3", context.getString(R.string.locale_cn), Locale.SIMPLIFIED_CHINESE));
                    ((BodyViewHolder) holder).settingAdapterItemValueText.setVisibility(View.VISIBLE);
                    ((BodyViewHolder) holder).settingAdapterItemValueText.setText("");

                    // With no stored language record, the row names the device's default locale if
                    // it is one of the two options. For example, a device set to zh_TW shows the
                    // locale_tw string, and one set to en_US shows nothing.
                    LanguageModel languageModel = LanguageModelDAO.getLanguageModelFirst(context);
                    if (languageModel == null) {
                        for (LanguageObject languageObject : languageObjects) {
                            if (Locale.getDefault().equals(languageObject.getLocale())) {
                                ((BodyViewHolder) holder).settingAdapterItemValueText.setText(languageObject.getName());
                                break;
                            }
                        }
                    } else {
                        // Rebuilds the stored choice from its language and country parts.
                        // Locale.equals compares language, country and variant, so a stored "zh"
                        // and "CN" matches SIMPLIFIED_CHINESE.
                        Locale locale = new Locale(languageModel.getLanguage(), languageModel.getCountry());
                        for (LanguageObject languageObject : languageObjects) {
                            if (locale.equals(languageObject.getLocale())) {
                                ((BodyViewHolder) holder).settingAdapterItemValueText.setText(languageObject.getName());
                                break;
                            }
                        }
                    }
                    break;
                }
                case Facebook: {
                    ((BodyViewHolder) holder).settingAdapterItemTitleText.setText(context.getString(R.string.setting_facebook));
                    break;
                }
                case GooglePlus: {
                    ((BodyViewHolder) holder).settingAdapterItemTitleText.setText(context.getString(R.string.setting_googleplus));
                    break;
                }
                case URL: {
                    // A payload of any other type, or null, skips the title change for this row.
                    if (object.getObject() instanceof SettingURLRep) {
                        SettingURLRep object1 = (SettingURLRep) object.getObject();
                        ((BodyViewHolder) holder).settingAdapterItemTitleText.setText(StringUtils.nullToEmpty(object1.getName()));
                    }
                    break;
                }
                case Logout: {
                    ((BodyViewHolder) holder).settingAdapterItemTitleText.setText(context.getString(R.string.setting_logout));
                    break;
                }
                case ChangePhone: {
                    ((BodyViewHolder) holder).settingAdapterItemTitleText.setText(context.getString(R.string.setting_change_phone));
                    break;
                }
                case Alert: {
                    ((BodyViewHolder) holder).settingAdapterItemTitleText.setText(context.getString(R.string.setting_alert));
                    // A Boolean payload swaps the arrow for a switch image, on for true and off
                    // for false. Any other payload keeps the gray arrow set above.
                    if (object.getObject() instanceof Boolean) {
                        if ((boolean) object.getObject()) {
                            ((BodyViewHolder) holder).settingAdapterItemArrow.setImageResource(R.drawable.switch_on);
                        } else {
                            ((BodyViewHolder) holder).settingAdapterItemArrow.setImageResource(R.drawable.switch_off);
                        }
                    }
                    break;
                }
                case Email: {
                    ((BodyViewHolder) holder).settingAdapterItemTitleText.setText(context.getString(R.string.setting_change_email));
                    break;
                }
                case ChangePwd: {
                    ((BodyViewHolder) holder).settingAdapterItemTitleText.setText(context.getString(R.string.setting_change_pwd));
                    break;
                }
                case VersionName: {
                    ((BodyViewHolder) holder).settingAdapterItemTitleText.setText(context.getString(R.string.setting_version_name));
                    ((BodyViewHolder) holder).settingAdapterItemArrow.setVisibility(View.INVISIBLE);
                    try {
                        // Flag 0 asks for no extra package details; only versionName is read.
                        String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        ((BodyViewHolder) holder).settingAdapterItemValueText.setVisibility(View.VISIBLE);
                        ((BodyViewHolder) holder).settingAdapterItemValueText.setText(version);
                    } catch (Exception e) {
                        // the version text stays hidden when the package info can't be read
                    }
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_adapter_item, parent, false));
    }

    /**
     * An inner, non-static class, so the click handler can read the enclosing adapter's current
     * itemClickListener each time it is clicked.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.setting_adapter_item_title_text)
        TextView settingAdapterItemTitleText;
        @BindView(R.id.setting_adapter_item_value_text)
        TextView settingAdapterItemValueText;
        @BindView(R.id.setting_adapter_item_arrow)
        ImageView settingAdapterItemArrow;
        @BindView(R.id.setting_adapter_item_layout)
        LinearLayout settingAdapterItemLayout;

        BodyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching generated binding class.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored while no listener is set. The listener is read at click
                    // time, so one set after holders are created still takes effect.
                    if (itemClickListener != null) {
                        // onItemClick receives only the view, so the position travels in its tag.
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an item
                        // removal is still pending layout.
                        int position = getAdapterPosition();
                        view.setTag(position);
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }
}
