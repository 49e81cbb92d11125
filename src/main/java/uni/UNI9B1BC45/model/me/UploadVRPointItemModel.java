/*
 * Model pairing a title with a hint text, both set at construction.
 */
package uni.UNI9B1BC45.model.me;

public class UploadVRPointItemModel {
    public String title;
    public String hint;
    public UploadVRPointItemModel(String title,String hint){
        this.title = title;
        this.hint = hint;
    }
}
