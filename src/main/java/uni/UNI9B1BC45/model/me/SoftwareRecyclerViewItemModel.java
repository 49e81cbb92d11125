/*
 * List row model holding only a public name, set by the constructor.
 */
package uni.UNI9B1BC45.model.me;

public class SoftwareRecyclerViewItemModel {
    public String name;
    public SoftwareRecyclerViewItemModel(String name){
        this.name = name;
    }
}
