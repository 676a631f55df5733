/*
 * Removes the "evalEntetePasActive" entry from the attributes of the node object held by create's
 * current selection through supprimeAttribut, then redraws that node in create's selected-node
 * display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class actEvalEntetePasActiveNon extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actEvalEntetePasActiveNon() {
        putValue(NAME, "Supprime evaluation entête pas active");
        putValue(SHORT_DESCRIPTION, "Supprime l'évaluation de l'absence d'attribut du node.");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        node nod = (node) create.getSelectNode().getUserObject();
        nod.supprimeAttribut("evalEntetePasActive");
        create.getTextNodeSelect().refreshAffichage(nod);
    }
}
