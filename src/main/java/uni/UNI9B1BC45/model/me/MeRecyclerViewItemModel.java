/*
 * List row model pairing a display name with an int icon id.
 */
package uni.UNI9B1BC45.model.me;

public class MeRecyclerViewItemModel {
    public String name;
    public int iconId;

    public MeRecyclerViewItemModel(String name,int iconId){
        this.name = name;
        this.iconId = iconId;
    }
}
