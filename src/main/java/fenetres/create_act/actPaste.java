/*
 * Pastes clipboard text as a new child of the node selected in the create window's tree. The text
 * is flattened to one line, parsed into a node, and appended to the selected node's child list. It
 * is then mirrored into the Swing tree through addNodeMutable. After the change the whole tree
 * model is reloaded from its root, and the selection saved beforehand is reselected and expanded.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class actPaste extends AbstractAction{
	

	private static final long serialVersionUID = 1L;

	/**
	 * Registers the label, icon, Alt+V mnemonic and Ctrl+V accelerator, so the same action works
	 * from a menu, a toolbar or the keyboard.
	 */
	public actPaste() {
		this.putValue(Action.NAME, "Coller");
		this.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource("/paste.png")));
		this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_V);
		this.putValue(Action.SHORT_DESCRIPTION, "Coller (CTRL+V)");
		this.putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK));
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		String initial = "";
		Clipboard c = Toolkit.getDefaultToolkit().getSystemClipboard();
        try {
			// Tabs, carriage returns and line feeds are removed before parsing, so a multi-line
			// copied fragment becomes one string; the fixed comment prefix is then put in front of
			// it.
			String paste="<!-- ? -->"+c.getContents(null).getTransferData(DataFlavor.stringFlavor).toString().replace("\t", "").replace("\r", "").replace("\n", "");
			if (!paste.equals(initial)){
				node nodCopy=new node(paste);
				// A parsed node with an empty element name counts as a failed paste: nothing is
				// added and only a message is shown.
				if (!nodCopy.getNomElt().isEmpty()){
					// The selection path is captured before the reload, because reloading from the
					// root collapses the view and this path is needed to reselect and expand the
					// target.
					TreePath path=create.getTree().getSelectionPath();
					node nod=(node)create.getSelectNode().getUserObject();
					DefaultMutableTreeNode nodeMu=create.getSelectNode();
					// The copy goes both into the data node's children and, wrapped, under the
					// Swing tree node, so the two trees stay parallel.
					nod.getNodes().add(nodCopy);
					DefaultMutableTreeNode nodeMuCopy=new DefaultMutableTreeNode(nodCopy);
					nodeMu.add(nodeMuCopy);
					addNodeMutable(nodCopy, nodeMuCopy);
					DefaultTreeModel model = (DefaultTreeModel) create.getTree().getModel();
			        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
			        model.reload(root);
			        create.getTree().setSelectionPath(path);
		            create.getTree().expandPath(path);

				}
				else
					JOptionPane.showMessageDialog(null, "Le collage n'est pas réalisé.");
			}
		} catch (UnsupportedFlavorException | IOException e1) {
			JOptionPane.showConfirmDialog( null, e1.toString());
			e1.printStackTrace();
		}
        try {
			Thread.sleep(40);
		} catch (InterruptedException e1) {
		}
	}

	/**
	 * Recursively mirrors the children of nod under parent, skipping any child named "setting"
	 * together with its whole subtree. A null nod leaves parent unchanged. Example: children B,
	 * setting and C, where C has child D, give parent the children B and C, with D under C.
	 */
	public static DefaultMutableTreeNode addNodeMutable(node nod, DefaultMutableTreeNode parent){
    	if (nod!=null){
    		DefaultMutableTreeNode nodeMu=null;
    		for (int i = 0; i < nod.getNodes().size(); i++) {
    			if (!nod.getNodes().get(i).getNomElt().equals("setting")){
                 	nodeMu=new DefaultMutableTreeNode(nod.getNodes().get(i));
                 	addNodeMutable(nod.getNodes().get(i),nodeMu);
                 	parent.add(nodeMu);
    			}
             }
             return parent;
    	 }
    	return parent;
    }
}
