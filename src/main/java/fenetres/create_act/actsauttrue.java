/*
 * Sets the selected node's saut flag to true, unless the node lies inside a "setting" branch of
 * the tree, and then redraws the node's display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

public class actsauttrue extends AbstractAction{

	private static final long serialVersionUID = 1L;

	public actsauttrue() {
		this.putValue(Action.NAME, "true");
		this.putValue(Action.SHORT_DESCRIPTION, "true");
	}
	
	/**
	 * Walks every tree node on the path from the root down to the selection, printing each one to
	 * standard output. If the text of any of them contains "setting", even within a longer word,
	 * saut is left unchanged and a warning is shown instead.
	 */
	public void actionPerformed(ActionEvent e) {
		node nod=(node)create.getSelectNode().getUserObject();
		TreeNode[] chemin=create.getSelectNode().getPath();
		boolean avertissement=false;
		for (int i=0;i<chemin.length;i++){
			if(chemin[i].toString().contains("setting")){
				avertissement=true;
			}
			System.out.println(chemin[i].toString());
		}
		if (!avertissement){
			nod.saut(true);
			create.getTextNodeSelect().refreshAffichage(nod);
		}
		else
			JOptionPane.showMessageDialog(null, "Ce node ne peut pas être évaluer.");
		}
}
