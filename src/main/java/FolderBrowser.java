import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Lists the folders inside the folder being browsed, with ".." to go up. A double-click opens
 * a folder, a click puts its path into the text field, where a path may also be typed.
 */
public class FolderBrowser {
    private JList folderList = new JList();
    private JTextField folderTextField = new JTextField(40);
    private File current;
    private File [] folders = new File[0];
    
    public FolderBrowser() {
        folderList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int i = folderList.locationToIndex(e.getPoint());
                if (i < 0) return;
                File f = folders[i];
                if (e.getClickCount() > 1) browseFile(f == null ? parentOf(current) : f);
                else if (f != null) folderTextField.setText(f.getPath());
            }
        });
    }
    
    /* The path with no name stands above the file-system roots */
    private static File parentOf(File f) {
        File parent = f.getAbsoluteFile().getParentFile();
        return parent == null ? new File("") : parent;
    }
    
    public void setVisibleRowCount(int rows) { folderList.setVisibleRowCount(rows); }
    
    public void browseFile(File folder) {
        boolean top = folder.getPath().length() == 0;
        File [] inside = top ? File.listRoots() : folder.listFiles();
        if (inside == null) return; // not a readable folder: stay where we are
        Vector names = new Vector();
        Vector found = new Vector();
        if (!top) { names.add(".."); found.add(null); }
        Arrays.sort(inside);
        for (int i = 0; i < inside.length; i++)
            if (top || inside[i].isDirectory()) {
                names.add(top ? inside[i].getPath() : inside[i].getName());
                found.add(inside[i]);
            }
        current = folder;
        folders = (File [])found.toArray(new File[found.size()]);
        folderList.setListData(names);
    }
    
    public JScrollPane getJScrollPane() { return new JScrollPane(folderList); }
    
    public JPanel getJTextFieldPanel() {
        JPanel panel = new JPanel(new BorderLayout(5, 0));
        panel.add(BorderLayout.WEST, new JLabel("Folder:"));
        panel.add(BorderLayout.CENTER, folderTextField);
        return panel;
    }
    
    /* The folder in the text field, or null when it is blank */
    public File getSelectedFolder() {
        String path = folderTextField.getText().trim();
        return path.length() == 0 ? null : new File(path);
    }
}
