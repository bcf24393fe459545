/*
 * Round-trips a workspace through LocalPersistence: a template holding one text item is written
 * under a name, read back by that name and compared field by field. The name must then appear in
 * the stored template list. Because the layer's text has to survive, the check covers the item
 * list and the nested layer inside it, not only the template's own name.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.Text;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Font;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;

@RunWith(RobolectricTestRunner.class)
public class WorkspacePersistenceTest {

    @Test
    public void savedWorkspaceIsReadBackWithItsLayers() {
        Context context = RuntimeEnvironment.getApplication();
        TextLayer layer = new TextLayer();
        layer.setFont(new Font());
        layer.setText("بسم الله");
        ItemTemplate workspace = new ItemTemplate();
        workspace.setName_work("work one");
        workspace.addItem(new Text(layer));

        LocalPersistence.witeObjectToFile(context, workspace, "work_1");
        // The read returns a plain Object, so it is cast back to ItemTemplate before its fields
        // are compared.
        ItemTemplate read = (ItemTemplate) LocalPersistence.readObjectFromFile(context, "work_1");

        assertEquals("work one", read.getName_work());
        assertEquals(1, read.getItemList().size());
        assertTrue(read.getItemList().get(0) instanceof Text);
        assertEquals("بسم الله", ((Text) read.getItemList().get(0)).getLayer().getText());
        assertTrue(LocalPersistence.getTemplateNames(context).contains("work_1"));
    }
}
