/*
 * List row model with a name, an open flag and a permission array; the constructor keeps the
 * passed array reference rather than a copy.
 */
package uni.UNI9B1BC45.model.me;

public class PrivacySettingRecyclerViewItemModel {
    public String name;
    public boolean isOpen;
    public String[] permission;
    public PrivacySettingRecyclerViewItemModel(String name,boolean isOpen,String[] permission){
        this.name = name;
        this.isOpen = isOpen;
        this.permission = permission;
    }
}
