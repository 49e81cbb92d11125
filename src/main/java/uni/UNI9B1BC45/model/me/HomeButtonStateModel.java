/*
 * Public-field model pairing a name with open and shown flags, all set by the constructor.
 */
package uni.UNI9B1BC45.model.me;

public class HomeButtonStateModel {
    public String name;
    public boolean isOpen;
    public boolean isShow;

    public HomeButtonStateModel(String name, boolean isOpen, boolean isShow){
        this.name = name;
        this.isOpen = isOpen;
        this.isShow = isShow;
    }
}
