/*
 * List row model holding a single public display name.
 */
package uni.UNI9B1BC45.model.me;

public class AboutUsRecyclerViewItemModel {
    public String name;
    public AboutUsRecyclerViewItemModel(String name){
        this.name = name;
    }
}
