/*
 * Turns off image lookup by page number for the selected node by writing "false" to its
 * "recherche_anchor-page-number" attribute.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class actRechercheAnchorPageNumberFalse extends AbstractAction{


	private static final long serialVersionUID = 1L;

	public actRechercheAnchorPageNumberFalse() {
		this.putValue(Action.NAME, "false");
		this.putValue(Action.SHORT_DESCRIPTION, "Ne recherche pas l'image par le numéro de la page.");
	}
	
	/**
	 * The selected tree node's user object must be a node for the cast to succeed; the redraw
	 * shows the new value.
	 */
	public void actionPerformed(ActionEvent e) {
		node nod= (node)create.getSelectNode().getUserObject();
		nod.getAttributs().put("recherche_anchor-page-number", "false");
		create.getTextNodeSelect().refreshAffichage(nod);
		}
}
