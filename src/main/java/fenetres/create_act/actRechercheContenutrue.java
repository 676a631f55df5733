/*
 * Turns on exact-content search for the selected node by writing "true" to its
 * "recherche_contenu_exact" attribute.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class actRechercheContenutrue extends AbstractAction{


	private static final long serialVersionUID = 1L;

	public actRechercheContenutrue() {
		this.putValue(Action.NAME, "Recherche par le contenu du node : true");
		this.putValue(Action.SHORT_DESCRIPTION, "Recherche par le contenu le node dans le fichier de l'étudiant.");
	}
	
	/**
	 * Any earlier value is replaced, and the node's text view is refreshed so the new setting
	 * shows at once.
	 */
	public void actionPerformed(ActionEvent e) {
		node nod= (node)create.getSelectNode().getUserObject();
		nod.getAttributs().put("recherche_contenu_exact", "true");
		create.getTextNodeSelect().refreshAffichage(nod);
		}
}
