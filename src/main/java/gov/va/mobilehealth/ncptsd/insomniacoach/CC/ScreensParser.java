/*
 * Turns a JSON array of screen elements into Android views appended to a given LinearLayout, and
 * also flattens that array into one plain-text string for tracking. parseContentInLayout reads
 * each element's "type" and "content", picks a builder (text, title, bulleted, numbered or nested
 * list table, image, link button or dialog button) and adds the returned view in array order.
 * parseHabitsDescriptionInLayout does the same for a reduced set of title and text elements. The
 * parse methods create their LayoutParams once per call and hand the same instances to many
 * builders, so builders that change params copy them first. Link buttons start a dialer, SMS, mail
 * chooser or in-app web view on click, and dialog buttons open showDialog, which splits its text
 * into paragraphs.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_webview;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Components.ButtonTracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * All members are static and the class holds no state; each parse call creates its own
 * LayoutParams and views, so calls for different layouts do not affect one another.
 */
public class ScreensParser {

    /**
     * Values matched against each element's "type" key. Most are compared exactly, but routing in
     * parseContentInLayout also uses substring tests, so any type containing "list" is treated as
     * a list and any other type containing "link" becomes a link button.
     */
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_TITLE = "title";
    public static final String TYPE_LIST = "list";
    public static final String TYPE_LIST_COMPLEX = "list_complex";
    public static final String TYPE_LIST_NUMERIC = "list_numeric";
    public static final String TYPE_LIST_NUMERIC_SPECIFIC = "list_numeric_specific";
    public static final String TYPE_LIST_L2 = "list_l2";
    public static final String TYPE_LIST_L3 = "list_l3";
    public static final String TYPE_LINK_WEB = "link_web";
    public static final String TYPE_LINK_EMAIL = "link_email";
    public static final String TYPE_LINK_SMS = "link_sms";
    public static final String TYPE_LINK_PHONE = "link_phone";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_DIALOG_BTN = "dialog_btn";

    /**
     * Values read from an element's "gravity" key: -1 maps to left, 0 to center, 1 to right. Every
     * switch over these ends in an empty default, so any other number leaves the view's default
     * alignment.
     */
    public static final int img_gravity_center = 0;
    public static final int img_gravity_right = 1;
    public static final int img_gravity_left = -1;

    /**
     * size_text and padding are dimension resource ids, not pixel values, and text_color is a
     * color resource id; all three are resolved against act's resources. Each array element needs
     * string "type" and "content" keys. A missing key or malformed JSON throws a JSONException
     * that is caught once around the whole loop, so views for earlier elements stay in layout and
     * the rest are skipped without notice. Elements whose type matches no branch add nothing.
     */
    public static void parseContentInLayout(Activity act, LayoutInflater inflater, LinearLayout layout, String content, int size_text, int padding, int text_color, boolean is_insomnia) {
        try {
            JSONArray ar = new JSONArray(content);

            // Worked margins for padding_size = 16 px: params leaves 16 px below each block,
            // params_row indents by 32, params_row_l2 by 48, params_row_l3 by 64 and
            // params_row_complex_tab by 112.
            int padding_size = act.getResources().getDimensionPixelOffset(padding);
            int text_size = act.getResources().getDimensionPixelSize(size_text);

            // Each of these LayoutParams instances is handed to every view of its kind in this
            // call, so a builder must not change one in place.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, padding_size);

            LinearLayout.LayoutParams params_txt_view = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Insomnia screens give link and dialog buttons only a bottom gap; other screens also
            // inset them by padding_size on both sides.
            if(is_insomnia) {
                params_txt_view.setMargins(0, 0, 0, padding_size);
            }else {
                params_txt_view.setMargins(padding_size, 0, padding_size, padding_size);
            }

            LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params_btn.setMargins(0, 0, 0, padding_size);

            TableLayout.LayoutParams params_row = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            params_row.setMargins(2*padding_size, 0, 0, 0);

            TableLayout.LayoutParams params_row_l2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            params_row_l2.setMargins(3*padding_size, 0, 0, 0);

            TableLayout.LayoutParams params_row_l3 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            params_row_l3.setMargins(4*padding_size, 0, 0, 0);

            TableLayout.LayoutParams params_row_complex_tab = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            params_row_complex_tab.setMargins(7*padding_size, 0, 0, 0);

            AppCompatTextView text;
            AppCompatButton btn;

            // Views are appended in array order, so the JSON order is the on-screen order.
            for(int i=0; i < ar.length(); i++) {
                JSONObject obj = ar.getJSONObject(i);

                String type = obj.getString("type");
                String content_screen = obj.getString("content");

                // Plain text is handled first and the loop continues, so the substring tests below
                // never see it.
                if (type.equals(TYPE_TEXT)) {
                    text = createText(act, params, padding_size, text_size, content_screen, obj, text_color, is_insomnia);
                    layout.addView(text);
                    continue;
                }

                // A substring test: list, list_l2, list_l3, list_numeric, list_numeric_specific
                // and list_complex all enter here, and so would any other type containing "list".
                if (type.contains("list")) {
                    if (type.equals(TYPE_LIST_COMPLEX)) {
                        // "depth" is required for complex lists; getInt throws when it is absent,
                        // which ends parsing of the whole array.
                        int depth = obj.getInt("depth");

                        TableLayout table = new TableLayout(act);
                        table.setLayoutParams(params);

                        // For complex lists "content" is itself a JSON array encoded as a string:
                        // each row is an array of column objects, each with its own "type" and
                        // "content".
                        JSONArray rows = new JSONArray(content_screen);
                        for (int rowindex = 0; rowindex < rows.length(); rowindex++) {
                            JSONArray columns = rows.getJSONArray(rowindex);
                            // Inflated with no parent, so the root's layout attributes from the
                            // XML are not applied; the row gets the table's default params when it
                            // is added below.
                            View row = (View) inflater.inflate(R.layout.item_row_complex_list, null);
                            TextView txt_round = (TextView) row.findViewById(R.id.item_row_screen_txt_round);
                            LinearLayout row_layout = (LinearLayout) row.findViewById(R.id.item_row_screen_layout);

                            for (int colindex = 0; colindex < columns.length(); colindex++) {
                                JSONObject col = columns.getJSONObject(colindex);
                                String col_content = col.getString("content");
                                String col_type = col.getString("type");

                                // Columns are stacked into the row's inner layout in array order,
                                // and a column whose type is neither text nor contains "link" is
                                // skipped. Text columns get padding 0, so on non-insomnia screens
                                // they lose the side padding that top-level text gets.
                                if (col_type.equals(TYPE_TEXT)) {
                                    text = createText(act, params, 0, text_size, col_content, col, text_color, is_insomnia);
                                    row_layout.addView(text);
                                }
                                if (col_type.contains("link")) {
                                    String col_link = null;
                                    boolean col_full = false;
                                    if (col.has("link")) {
                                        col_link = col.getString("link");
                                    }

                                    // "full" is read only when the isJSONOk check on that key
                                    // passes; otherwise the button keeps wrap-content width.
                                    if (C_F.isJSONOk(col, "full")) {
                                        col_full = col.getBoolean("full");
                                    }

                                    // createLinkButton copies params_btn, so width or gravity set
                                    // for one button stays with that button.
                                    btn = createLinkButton(act, params_btn, padding_size, text_size, col, col_type, col_link, col_content, col_full);
                                    row_layout.addView(btn);
                                }
                            }

                            // The bullet cell keeps whatever text the row layout defines for depth
                            // 1 or any depth other than 2 or 3; depth 2 shows a white circle
                            // (U+25CB) and depth 3 a black diamond (U+25C6).
                            switch (depth) {
                                case 2:
                                    txt_round.setText("\u25cb");
                                    break;

                                case 3:
                                    txt_round.setText("\u25c6");
                                    break;
                            }
                            table.addView(row);

                        }

                        // Replaces the params set when the table was created: depth 1 indents by
                        // 2×padding_size, depth 2 by 3×, depth 3 by 7× rather than the 4× of
                        // params_row_l3, and any other depth keeps params with no indent.
                        switch (depth) {
                            case 1:
                                table.setLayoutParams(params_row);
                                break;

                            case 2:
                                table.setLayoutParams(params_row_l2);
                                break;

                            case 3:
                                table.setLayoutParams(params_row_complex_tab);
                                break;
                        }

                        layout.addView(table);
                    } else {
                        // For every non-complex list, "content" is likewise a JSON array encoded
                        // as a string.
                        JSONArray rows = new JSONArray(content_screen);
                        TableLayout table = new TableLayout(act);
                        View row;
                        // Numbers come from the row index, so the first row shows "1)", the second
                        // "2)", and so on.
                        if(type.equals(TYPE_LIST_NUMERIC)){
                            table.setLayoutParams(params);
                            for (int rowindex = 0; rowindex < rows.length(); rowindex++) {
                                String row_content = rows.getString(rowindex);
                                row = createRowNumeric(act,inflater, rowindex, text_size, row_content, params_row, text_color, is_insomnia);
                                table.addView(row);
                            }
                            layout.addView(table);

                        }else if(type.equals(TYPE_LIST_NUMERIC_SPECIFIC)){
                            table.setLayoutParams(params);
                            for (int rowindex = 0; rowindex < rows.length(); rowindex++) {
                                int row_number = rows.getJSONObject(rowindex).getInt("number");
                                String row_content = rows.getJSONObject(rowindex).getString("string");
                                row = createRowNumeric(act, inflater, row_number, text_size, row_content, params_row, text_color, is_insomnia);
                                table.addView(row);
                            }
                            layout.addView(table);
                        }else {

                            // Plain lists sit flush using params, list_l2 tables are indented
                            // 3×padding_size, and every remaining list type (list_l3 or any other
                            // type containing "list") falls to the 4× indent.
                            if (type.equals(TYPE_LIST)) {
                                table.setLayoutParams(params);
                            } else if (type.equals(TYPE_LIST_L2)) {
                                table.setLayoutParams(params_row_l2);
                            } else {
                                table.setLayoutParams(params_row_l3);
                            }

                            for (int rowindex = 0; rowindex < rows.length(); rowindex++) {
                                String row_content = rows.getString(rowindex);
                                // Every row gets params_row, which adds a 2×padding_size indent
                                // inside the table on top of the table's own margin.
                                row = createRow(act, inflater, type, text_size, row_content, params_row, text_color, is_insomnia);
                                table.addView(row);
                            }
                            layout.addView(table);
                        }
                    }

                } else {

                    // Reached only for types not containing "list": links, images, titles, dialog
                    // buttons and unknown types.
                    boolean is_link = false;
                    boolean url_full = false;
                    String url = null;

                    if (type.contains("link")) {
                        is_link = true;
                        // url stays null when a link element has no "link" key.
                        if (obj.has("link")) {
                            url = obj.getString("link");
                        }
                    }

                    // "full" is consulted here only for links; dialog buttons read it again below.
                    if (is_link && C_F.isJSONOk(obj, "full")) {
                        url_full = obj.getBoolean("full");
                    }

                    if (type.equals(TYPE_IMAGE)) {
                        // Images require an integer "gravity" and a string "contentDescription",
                        // and their "content" names the drawable.
                        int gravity = obj.getInt("gravity");
                        View img = createImage(act, content_screen, padding_size, obj.getString("contentDescription"), gravity, is_insomnia);
                        layout.addView(img);
                    }else {
                        if (is_link) {
                            // Link buttons receive params_txt_view, so their side margins follow
                            // the is_insomnia choice above.
                            btn = createLinkButton(act, params_txt_view, padding_size, text_size, obj, type, url, content_screen, url_full);
                            layout.addView(btn);
                        } else {
                            if (type.equals(TYPE_TITLE)) {
                                text = createTitle(act, params, padding_size, text_size, content_screen, obj, text_color);
                                layout.addView(text);
                            } else if (type.equals(TYPE_DIALOG_BTN)) {

                                // Reset because url_full is set above only for link types. Dialog
                                // buttons read "full", "dialog" and "title" themselves, and each
                                // stays at its default (false or null) when the isJSONOk check on
                                // that key fails.
                                url_full = false;
                                String dialog_str = null;
                                String title = null;

                                if (C_F.isJSONOk(obj, "full")) {
                                    url_full = obj.getBoolean("full");
                                }

                                if (C_F.isJSONOk(obj, "dialog")) {
                                    dialog_str = obj.getString("dialog");
                                }

                                if (C_F.isJSONOk(obj, "title")) {
                                    title = obj.getString("title");
                                }

                                // dialog_str becomes the dialog body that showDialog splits into
                                // paragraphs; a null title hides the dialog's title view.
                                AppCompatButton dialog_btn = createDialogButton(act, params_txt_view, padding_size, text_size, content_screen, dialog_str, title, url_full, is_insomnia);
                                layout.addView(dialog_btn);
                            }
                        }
                    }
                }
            }

        }catch (JSONException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Reduced variant: "title" elements become centered, banded headings, and every other type,
     * whatever it is, becomes plain text; gravity and other keys are not read. Resource-id
     * arguments and error handling match parseContentInLayout, so the first JSONException stops
     * the loop and leaves earlier views in place.
     */
    public static void parseHabitsDescriptionInLayout(Activity act, LayoutInflater inflater, LinearLayout layout, String content, int size_text, int padding, int text_color, boolean is_insomnia, boolean allowContentDescription) {
        try {
            JSONArray ar = new JSONArray(content);

            int padding_size = act.getResources().getDimensionPixelOffset(padding);
            int text_size = act.getResources().getDimensionPixelSize(size_text);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, padding_size);

            AppCompatTextView text;

            for(int i=0; i < ar.length(); i++) {
                JSONObject obj = ar.getJSONObject(i);

                String type = obj.getString("type");
                String content_screen = obj.getString("content");
                // allowContentDescription only affects headings; body text gets no explicit
                // content description.
                if(type.equals(TYPE_TITLE)){
                    text = createTitle(act, params, padding_size, text_size, content_screen, is_insomnia, allowContentDescription);
                    layout.addView(text);
                }else {
                    text = createText(act, params, padding_size, text_size, content_screen, text_color, is_insomnia);
                    layout.addView(text);
                }
            }

        }catch (JSONException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Builds one body paragraph. Text size is taken as raw pixels, and line spacing adds 4 dp,
     * converted with the display density, to the normal line height at multiplier 1; on a
     * density-2.0 screen that is 8 extra pixels per line.
     */
    public static AppCompatTextView createText(Activity act, LinearLayout.LayoutParams params, int padding_size, int text_size, String content, JSONObject obj, int text_color, boolean is_insomnia){
        AppCompatTextView text = new AppCompatTextView(act);
        text.setLayoutParams(params);

        // Insomnia screens put no inner padding around text; others pad left and right by
        // padding_size, which the complex-list caller sets to 0.
        if(is_insomnia) {
            text.setPadding(0, 0, 0, 0);
        }else{
            text.setPadding(padding_size, 0, padding_size, 0);
        }
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        text.setTextColor(ContextCompat.getColor(act, text_color));
        text.setText(C_F.fromHtml(content));
        // TALKBACK SETTINGS
        text.setFocusable(true);
        text.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        text.setTypeface(Typefaces.get(act, "fonts/Lato-Regular.ttf"));
        text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, act.getResources().getDisplayMetrics()), 1);
        // Unlike buttons and images, this sets the text's own gravity, aligning lines inside a
        // view that params stretch to full width. A non-integer "gravity" throws inside the local
        // try and only skips the alignment; the view is still returned.
        if (C_F.isJSONOk(obj, "gravity")) {
            try {
                int gravity = obj.getInt("gravity");

                switch (gravity) {
                    case img_gravity_left:
                        text.setGravity(Gravity.LEFT);
                        break;

                    case img_gravity_center:
                        text.setGravity(Gravity.CENTER);
                        break;

                    case img_gravity_right:
                        text.setGravity(Gravity.RIGHT);
                        break;

                    default:
                        break;
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return text;
    }

    /**
     * Same paragraph without element JSON, so no gravity is applied; habit descriptions and dialog
     * paragraphs use this form.
     */
    public static AppCompatTextView createText(Activity act, LinearLayout.LayoutParams params, int padding_size, int text_size, String content, int text_color, boolean is_insomnia){
        AppCompatTextView text = new AppCompatTextView(act);
        text.setLayoutParams(params);

        if(is_insomnia) {
            text.setPadding(0, 0, 0, 0);
        }else{
            text.setPadding(padding_size, 0, padding_size, 0);
        }
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        text.setTextColor(ContextCompat.getColor(act, text_color));
        text.setText(C_F.fromHtml(content));
        // TALKBACK SETTINGS
        text.setFocusable(true);
        text.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        text.setTypeface(Typefaces.get(act, "fonts/Lato-Regular.ttf"));
        text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, act.getResources().getDisplayMetrics()), 1);
        return text;
    }

    /**
     * Heading for parseContentInLayout. It is always padded left and right by padding_size,
     * whatever the screen, drawn at 1.25 times the body size (a 16 px body gives 20 px) in bold,
     * and colored colorAccent instead of text_color. Gravity handling matches createText.
     */
    public static AppCompatTextView createTitle(Activity act, LinearLayout.LayoutParams params, int padding_size, int text_size, String content, JSONObject obj, int text_color ){
        AppCompatTextView text = new AppCompatTextView(act);
        text.setLayoutParams(params);
        text.setPadding(padding_size, 0, padding_size, 0);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 1.25f * text_size);
        text.setTextColor(ContextCompat.getColor(act, R.color.colorAccent));
        text.setText(C_F.fromHtml(content));
        // TALKBACK SETTINGS
        text.setFocusable(true);
        text.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        text.setTypeface(Typefaces.get(act, "fonts/Lato-Bold.ttf"));
        if (C_F.isJSONOk(obj, "gravity")) {
            try {
                int gravity = obj.getInt("gravity");

                switch (gravity) {
                    case img_gravity_left:
                        text.setGravity(Gravity.LEFT);
                        break;

                    case img_gravity_center:
                        text.setGravity(Gravity.CENTER);
                        break;

                    case img_gravity_right:
                        text.setGravity(Gravity.RIGHT);
                        break;

                    default:
                        break;
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return text;

    }

    /**
     * Heading for habit descriptions: a light_azure band with half padding above and below (16 px
     * padding gives 8 px) and text centered both ways. When allowContentDescription is set, the
     * description is the raw content followed by the heading string, so any markup in content
     * becomes part of what screen readers announce.
     */
    public static AppCompatTextView createTitle(Activity act, LinearLayout.LayoutParams params, int padding_size, int text_size, String content, boolean is_insomnia, boolean allowContentDescription ){
        AppCompatTextView text = new AppCompatTextView(act);
        text.setLayoutParams(params);
        text.setPadding(padding_size, padding_size / 2, padding_size, padding_size / 2);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 1.25f * text_size);
        text.setBackgroundColor(ContextCompat.getColor(act, R.color.light_azure));
        text.setTextColor(ContextCompat.getColor(act, R.color.colorAccent));
        text.setText(C_F.fromHtml(content));
        // TALKBACK SETTINGS
        text.setFocusable(true);
        text.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        text.setTypeface(Typefaces.get(act, "fonts/Lato-Bold.ttf"));
        text.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

        if (allowContentDescription) {
            text.setContentDescription(content + " " + act.getString(R.string.heading));
        }

        return text;

    }

    /**
     * Builds a white-text button for a link element, where url is the target, content the label
     * and type the action taken on click. The click handler captures link, title and type when the
     * button is built.
     */
    public static AppCompatButton createLinkButton(Activity act, LinearLayout.LayoutParams params, int padding_size, int text_size, JSONObject obj, String type, String url, String content, boolean is_full) {
        AppCompatButton btn = new AppCompatButton(act);
        params = new LinearLayout.LayoutParams(params);
        btn.setLayoutParams(params);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        btn.setTextColor(Color.WHITE);
        btn.setPadding(padding_size, 0, padding_size, 0);
        btn.setBackgroundResource(R.drawable.custom_btn_tabbar);
        btn.setText(C_F.fromHtml(content));
        btn.setAllCaps(false);
        btn.setFocusable(true);
        btn.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        btn.setTypeface(Typefaces.get(act, "fonts/Lato-Regular.ttf"));

        if(type.equals(TYPE_LINK_PHONE)) {
            btn.setContentDescription(content);
        }else if(type.equals(TYPE_LINK_EMAIL)){
            btn.setContentDescription(content);
        }else {
            btn.setContentDescription(content);
        }

        final String link = url;
        final String title = content;

        // params is a copy made above, so MATCH_PARENT or a gravity set here applies to this
        // button only.
        if(is_full){
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        }else {
            if (C_F.isJSONOk(obj, "gravity")) {
                try {
                    int gravity = obj.getInt("gravity");

                    switch (gravity) {
                        case img_gravity_left:
                            params.gravity = Gravity.LEFT;
                            break;

                        case img_gravity_center:
                            params.gravity = Gravity.CENTER_HORIZONTAL;
                            break;

                        case img_gravity_right:
                            params.gravity = Gravity.RIGHT;
                            break;

                        default:
                            break;
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Each branch first records a tracking action whose "name" is the label's plain-text form
        // and whose target is trimmed and stored under a key chosen by type: "tel", "link" or
        // "email".
        btn.setOnClickListener((v) -> {
            if(type.equals(TYPE_LINK_PHONE)) {
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("name", C_F.fromHtml(title).toString());
                data.put("tel", link.trim());
                NewTrackingManager.addAction(data);

                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. The URI is built from the untrimmed link.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", link, null));
                act.startActivity(intent);
            } else if(type.equals(TYPE_LINK_SMS)) {
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("name", C_F.fromHtml(title).toString());
                data.put("link", link.trim());
                NewTrackingManager.addAction(data);

                // SENDTO with an smsto URI opens a messaging app addressed to link.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", link, null));
                act.startActivity(intent);
            }else if(type.equals(TYPE_LINK_EMAIL)) {
                // The mail intent carries only the recipient, and the MIME type limits the chooser
                // to apps that handle message/rfc822. An ActivityNotFoundException while starting
                // it is caught and shown as a long toast.
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{link});

                try {
                    Map<String, Object> data = new HashMap<String, Object>();
                    data.put("name", C_F.fromHtml(title).toString());
                    data.put("email", link.trim());
                    NewTrackingManager.addAction(data);

                    act.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(act, act.getString(R.string.no_app_to_handle_content), Toast.LENGTH_LONG).show();
                }
            }else {
                // Any other link type, link_web or an unknown type containing "link", opens
                // Act_webview with the raw link as "url" and the label, markup included, as
                // "title".
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("name", C_F.fromHtml(title).toString());
                data.put("link", link.trim());
                NewTrackingManager.addAction(data);
                Intent webview = new Intent(act, Act_webview.class);
                webview.putExtra("url", link);
                webview.putExtra("title", title);
                act.startActivity(webview);
            }
        });
        return btn;
    }

    /**
     * Builds a dialog button as a ButtonTracking and passes setForceName the label's plain-text
     * form. params is copied, so MATCH_PARENT applies to this button only. The click listener
     * captures title, dialog and the button itself, so the dialog content is fixed when the button
     * is built.
     */
    public static AppCompatButton createDialogButton(Activity act, LinearLayout.LayoutParams params, int padding_size, int text_size, String content, String dialog, String title, boolean is_full, boolean is_insomnia) {

        ButtonTracking btn = new ButtonTracking(act);
        params = new LinearLayout.LayoutParams(params);
        btn.setLayoutParams(params);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        btn.setTextColor(Color.WHITE);
        btn.setPadding(padding_size, 0, padding_size, 0);
        btn.setBackgroundResource(R.drawable.custom_btn_tabbar);
        btn.setText(Html.fromHtml(content));
        btn.setAllCaps(false);
        btn.setFocusable(true);
        btn.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        btn.setTypeface(Typefaces.get(act, "fonts/Lato-Regular.ttf"));
        btn.setContentDescription(content);
        btn.setForceName(C_F.fromHtml(content).toString());

        // Unlike link buttons, no gravity is read; when not full the button keeps the copied
        // params unchanged.
        if(is_full){
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button itself is passed as the focus view, so accessibility focus can be
                // sent back to it when the dialog closes.
                showDialog(act, title, dialog, btn, is_insomnia);
            }
        });

        return btn;
    }

    /**
     * Builds one bulleted row from item_row_screen. The row is inflated without a parent, so
     * params_row, set last, is the layout its table uses. The bullet cell gets the same pixel size
     * as the text but not text_color.
     */
    public static View createRow(Activity act, LayoutInflater inflater, String type, int text_size, String content, TableLayout.LayoutParams params_row, int text_color, boolean is_insomnia){
        AppCompatTextView text;
        AppCompatTextView txt_round;
        View row = (View) inflater.inflate(R.layout.item_row_screen, null);
        text = (AppCompatTextView) row.findViewById(R.id.item_row_screen_txt);
        txt_round = (AppCompatTextView) row.findViewById(R.id.item_row_screen_txt_round);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        txt_round.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        text.setTextColor(ContextCompat.getColor(act, text_color));
        text.setText(C_F.fromHtml(content));
        // TALKBACK SETTINGS
        text.setFocusable(true);
        text.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        text.setTypeface(Typefaces.get(act, "fonts/Lato-Regular.ttf"));
        text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, act.getResources().getDisplayMetrics()), 1);

        // list_l2 rows show a white circle (U+25CB) and list_l3 rows a black diamond (U+25C6);
        // plain list and any other type keep the bullet text defined in the layout.
        if(type.equals(TYPE_LIST_L2)){
            txt_round.setText("\u25cb");
        }else if(type.equals(TYPE_LIST_L3)){
            txt_round.setText("\u25c6");
        }

        row.setLayoutParams(params_row);
        return row;
    }

    /**
     * Reuses item_row_screen and puts the number label in the bullet cell; unlike createRow, the
     * label also gets text_color.
     */
    public static View createRowNumeric(Activity act, LayoutInflater inflater, int number, int text_size, String content, TableLayout.LayoutParams params_row, int text_color, boolean is_insomnia){
        AppCompatTextView text;
        AppCompatTextView txt_number;
        View row = (View) inflater.inflate(R.layout.item_row_screen, null);
        text = (AppCompatTextView) row.findViewById(R.id.item_row_screen_txt);
        txt_number = (AppCompatTextView) row.findViewById(R.id.item_row_screen_txt_round);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        txt_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        text.setTextColor(ContextCompat.getColor(act, text_color));
        txt_number.setTextColor(ContextCompat.getColor(act, text_color));
        text.setText(C_F.fromHtml(content));
        // TALKBACK SETTINGS
        text.setFocusable(true);
        text.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Callers pass 0-based numbers, so 0 displays "1)" and 4 displays "5)".
        txt_number.setText(Integer.toString(number + 1)+")");
        text.setTypeface(Typefaces.get(act, "fonts/Lato-Regular.ttf"));
        text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, act.getResources().getDisplayMetrics()), 1);
        row.setLayoutParams(params_row);
        return row;
    }

    /**
     * id is a drawable name passed to C_F.getResourceDrawableFromName, whose int result becomes
     * the image resource. The image keeps its intrinsic size with padding on all four sides.
     * Gravity -1, 0 or 1 places it left, center or right in its parent, and other values leave the
     * default.
     */
    public static View createImage(Activity act, String id, int padding, String content_desc, int gravity, boolean is_insomnia){
        LinearLayout.LayoutParams params_img = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);

        switch (gravity) {
            case img_gravity_left:
                params_img.gravity = Gravity.LEFT;
                break;

            case img_gravity_center:
                params_img.gravity = Gravity.CENTER;
                break;

            case img_gravity_right:
                params_img.gravity = Gravity.RIGHT;
                break;

            default:
                break;
        }

        AppCompatImageView img = new AppCompatImageView(act);
        img.setLayoutParams(params_img);

        img.setPadding(padding, padding, padding, padding);

        int resID = C_F.getResourceDrawableFromName(act, id);
        img.setImageResource(resID);

        img.setContentDescription(content_desc);
        // TALKBACK SETTINGS
        img.setFocusable(true);
        img.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        return img;

    }

    /**
     * Shows a modal built from custom_dialog_screen. content is split on "!00!", which holds no
     * regex metacharacters and so matches literally, into separate paragraphs: "A!00!B" gives two
     * text views, and because String.split drops trailing empty strings, "A!00!" gives one.
     * Paragraphs use padding_large, txt_normal and black text. content must not be null.
     */
    public static void showDialog(final Activity act, String title, String content, View focusView, boolean is_insomnia){

        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        LayoutInflater inflater = act.getLayoutInflater();
        final View v = inflater.inflate(R.layout.custom_dialog_screen, null);
        String[] texts = content.split("!00!");
        LinearLayout layout_dialog = (LinearLayout) v.findViewById(R.id.c_d_screen_layout);
        TextView dialog_title = (TextView) v.findViewById(R.id.c_d_screen_title);

        int padding_size = act.getResources().getDimensionPixelOffset(R.dimen.padding_large);
        int text_size = act.getResources().getDimensionPixelSize(R.dimen.txt_normal);

        // One MATCH_PARENT params instance is handed to every paragraph, and createText does not
        // modify it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        for(int i=0; i < texts.length; i++){
            AppCompatTextView text = createText(act, params, padding_size, text_size, texts[i], android.R.color.black, is_insomnia);
            layout_dialog.addView(text);
        }

        // A null title hides the title view entirely rather than leaving an empty line.
        if(title != null) {
            dialog_title.setText(C_F.fromHtml(title));
        }else{
            dialog_title.setVisibility(View.GONE);
        }

        builder.setView(v);
        // "Ok" is a fixed label, not a string resource, and it only dismisses the dialog.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                dialog.dismiss();
            }
        });

        // The dismiss listener runs however the dialog is closed and hands focusView to
        // C_F_VERTICAL.focusTalkbackOn after the dialog goes away.
        AlertDialog mDialog = builder.create();
        // TALKBACK SETTINGS
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                C_F_VERTICAL.focusTalkbackOn(focusView);
            }
        });

        mDialog.show();

    }

    /**
     * Flattens the same JSON into one string for tracking. Text, link and title elements append
     * their content's fromHtml form, and image elements append their "content" but need a
     * "contentDescription" key, whose absence throws. Lists, dialog buttons and unknown types
     * append nothing. On a JSONException the text built so far is still returned, trimmed, so
     * invalid JSON gives an empty string.
     */
    public static String parseContentForTracking(String content){
        StringBuilder builder = new StringBuilder();
        try {
            JSONArray ar = new JSONArray(content);

            for(int i=0; i < ar.length(); i++) {
                JSONObject obj = ar.getJSONObject(i);

                String type = obj.getString("type");
                String content_screen = obj.getString("content");

                // The space goes before every element after the first, even those that append
                // nothing, so [text "Hi", list, title "End"] yields "Hi  End" with two spaces;
                // trim removes spaces only at the ends.
                if(i!=0){
                    builder.append(" ");
                }

                if (type.equals(TYPE_TEXT)) {
                    builder.append(C_F.fromHtml(content_screen));
                    continue;
                }

                // List types contain no "link", so they fall to the else branch, where only image
                // and title append text.
                if (type.contains("link")) {
                    builder.append(C_F.fromHtml(content_screen));
                } else {

                    if (type.equals(TYPE_IMAGE)) {

                        if (obj.getString("contentDescription") != null) {
                            builder.append(C_F.fromHtml(content_screen));
                        }

                    } else {
                        if (type.equals(TYPE_TITLE)) {
                            builder.append(C_F.fromHtml(content_screen));
                        }
                    }

                }
            }
        }catch (JSONException ex){
            ex.printStackTrace();
        }
        return builder.toString().trim();
    }
}
