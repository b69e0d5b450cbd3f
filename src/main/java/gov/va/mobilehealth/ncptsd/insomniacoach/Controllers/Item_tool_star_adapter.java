/*
 * Builds a list whose first row is a header with a subtitle and a paragraphed welcome text,
 * followed by one row per Star_text with a star that toggles that entry as a favorite. The
 * favorites list of ids is shared with the Act_tool_stars that created the adapter. Each toggle
 * edits that list in place, redraws the star and its spoken description, announces the change, and
 * hands the list back through act.setFavorites. Text rows sit one position after their index in
 * texts because the header takes position 0.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Controllers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_stars;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Typefaces;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Star_text;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;

public class Item_tool_star_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types from getItemViewType; onCreateViewHolder treats any value other than HEADER as a
     * block row.
     */
    private final static int HEADER = 0;
    private final static int BLOCK = 1;

    private Act_tool_stars act;
    private String welcome_text, subtitle;
    private ArrayList<Star_text> texts;
    /**
     * Ids of favorite texts. This same list object is changed here and passed back to the
     * activity, so the caller's list sees every add and remove.
     */
    private ArrayList<Integer> favorites;

    public Item_tool_star_adapter(Act_tool_stars act, String welcome_text, String subtitle, ArrayList<Star_text> texts, ArrayList<Integer> favorites){

        this.act = act;
        this.subtitle = subtitle;
        this.welcome_text = welcome_text;
        this.texts = texts;
        this.favorites = favorites;

    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty texts list still gives a count of 1 and shows
        // only the header.
        return texts.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if(position != 0){ //Holder de bloque

            // Shift by one to skip the header: adapter position 3 reads texts index 2.
            final Star_text item = texts.get(position - 1);

            final ViewHolderBlock holder = (ViewHolderBlock) viewHolder;

            holder.txt_name.setText(item.getTxt());

            setFavorite(holder, item);

            // Favorite state is checked again at click time rather than at bind time, so repeated
            // taps alternate between adding and removing.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (isFavorite(item)) {
                        removeFromFavorites(holder, item);
                    } else {
                        addToFavorites(holder, item);
                    }
                }
            };

            // Both the whole row and the star icon get the listener, so tapping either one toggles
            // the favorite.
            holder.layout.setOnClickListener(listener);
            holder.img.setOnClickListener(listener);



        }else{//Holder del Header

            ViewHolderHeader holderHeader = (ViewHolderHeader) viewHolder;

            holderHeader.txt_title.setText(subtitle);
            holderHeader.txt_title.setTypeface(Typefaces.get(act,"fonts/Lato-Bold.ttf"));
            // The heading string is appended so screen readers announce the subtitle as a heading.
            holderHeader.txt_title.setContentDescription(subtitle + " " + act.getString(R.string.heading));

            C_F_App.setTextsInLayoutParagraphed(act, holderHeader.layout_welcome, welcome_text, R.dimen.txt_normal, R.dimen.padding_large);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if(viewType != HEADER){ //Holder de bloque

            View view = inflater.inflate(R.layout.item_list_star, parent, false);
            viewHolder = new ViewHolderBlock(view);

        }else{//Holder del Header

            View view = inflater.inflate(R.layout.item_header_star, parent, false);
            viewHolder = new ViewHolderHeader(view);

        }

        return viewHolder;

    }


    /**
     * Picks the full or empty star and the matching content description from the current favorites
     * list; it runs on bind and after every toggle, which keeps the icon and the spoken text in
     * step.
     */
    public void setFavorite(ViewHolderBlock holder, Star_text item){

        if(isFavorite(item)){

            holder.img.setImageResource(R.drawable.star_full);
            holder.layout.setContentDescription(item.getTxt() + " " + act.getString(R.string.favorite) + act.getString(R.string.button));

        }else{
            holder.img.setImageResource(R.drawable.star_empty);
            holder.layout.setContentDescription(item.getTxt() + " " + act.getString(R.string.button));
        }

    }

    /**
     * Linear scan of the ids that returns true on the first match and false for an empty list.
     */
    public boolean isFavorite(Star_text item){

        for(int i = 0; i < favorites.size(); i++){
            if(favorites.get(i) == item.getId()){
                return true;
            }
        }

        return false;

    }

    /**
     * Only the first matching id is removed before the loop stops; act.setFavorites is still
     * called when no id matched.
     */
    public void removeFromFavorites(ViewHolderBlock holder, Star_text item){

        for(int i = 0; i < favorites.size(); i++){
            if(favorites.get(i) == item.getId()){

                // remove(int) removes by index, not by value, which is why the loop keeps track of
                // i.
                favorites.remove(i);
                setFavorite(holder, item);
                holder.layout.announceForAccessibility(item.getTxt() + " " + act.getString(R.string.button));
                break;
            }
        }

        act.setFavorites(favorites);

    }

    public void addToFavorites(ViewHolderBlock holder, Star_text item){

        // Appends without checking for duplicates; the click listener only calls this after
        // isFavorite returned false.
        favorites.add(item.getId());
        setFavorite(holder, item);
        holder.layout.announceForAccessibility(item.getTxt() + " " + act.getString(R.string.favorite) + act.getString(R.string.button));

        act.setFavorites(favorites);

    }


    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return  HEADER;
        }
        return BLOCK;
    }

    //Holder Header
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {

        protected LinearLayout layout_welcome;
        protected TextView txt_title;

        public ViewHolderHeader(View v) {
            super(v);

            layout_welcome = (LinearLayout) v.findViewById(R.id.item_header_star_welcome_layout);
            txt_title = (TextView) v.findViewById(R.id.item_header_star_list_title_txt);
        }
    }

    //Holder bloque
    public static class ViewHolderBlock extends RecyclerView.ViewHolder{

        //Views
        protected LinearLayout layout;
        protected TextView txt_name;
        protected ImageView img;

        public ViewHolderBlock(View v){
            super(v);

            layout = (LinearLayout) v.findViewById(R.id.item_list_star_layout);
            txt_name = (TextView)  v.findViewById(R.id.item_list_star_txt);
            img = (ImageView) v.findViewById(R.id.item_list_star_img);
        }
    }



}
