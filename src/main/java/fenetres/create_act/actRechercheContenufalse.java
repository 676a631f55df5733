/*
 * Turns off exact-content search for the selected node by writing "false" to its
 * "recherche_contenu_exact" attribute.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class actRechercheContenufalse extends AbstractAction{


	private static final long serialVersionUID = 1L;

	public actRechercheContenufalse() {
		this.putValue(Action.NAME, "false");
		this.putValue(Action.SHORT_DESCRIPTION, "Ne recherche pas par le contenu exact le node dans le fichier de l'étudiant.");
	}
	
	/**
	 * Any earlier value is replaced, and the node's text view is refreshed so the new setting
	 * shows at once.
	 */
	public void actionPerformed(ActionEvent e) {
		node nod= (node)create.getSelectNode().getUserObject();
		nod.getAttributs().put("recherche_contenu_exact", "false");
		create.getTextNodeSelect().refreshAffichage(nod);
		}
}
