/*
 * Turns on image lookup by page number for the selected node by writing "true" to its
 * "recherche_anchor-page-number" attribute.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class actRechercheAnchorPageNumberTrue extends AbstractAction{


	private static final long serialVersionUID = 1L;

	public actRechercheAnchorPageNumberTrue() {
		this.putValue(Action.NAME, "true");
		this.putValue(Action.SHORT_DESCRIPTION, "Recherche l'image par le numéro de la page dans le node dans le fichier de l'étudiant.");
	}
	
	/**
	 * Any earlier value of the attribute is replaced; the selected node's display is then
	 * refreshed so the change is visible.
	 */
	public void actionPerformed(ActionEvent e) {
		node nod= (node)create.getSelectNode().getUserObject();
		nod.getAttributs().put("recherche_anchor-page-number", "true");
		create.getTextNodeSelect().refreshAffichage(nod);
		}
}
