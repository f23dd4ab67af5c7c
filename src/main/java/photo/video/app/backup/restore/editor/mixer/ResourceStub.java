/*
 * An empty public class: no fields, no methods, default constructor only.
 */
package photo.video.app.backup.restore.editor.mixer;

public class ResourceStub {
}
