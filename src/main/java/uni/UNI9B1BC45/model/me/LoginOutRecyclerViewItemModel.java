/*
 * List row model with a name and a checked flag, both set at construction.
 */
package uni.UNI9B1BC45.model.me;

public class LoginOutRecyclerViewItemModel {
    public String name;

    public boolean isCheck;

    public LoginOutRecyclerViewItemModel(String name,boolean isCheck){
        this.name = name;
        this.isCheck = isCheck;
    }
}
