/*
 * Removes the "evalEnteteActive" entry from the attributes of the node object held by create's
 * current selection through supprimeAttribut, then redraws that node in create's selected-node
 * display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class actEvalEnteteActiveNon extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actEvalEnteteActiveNon() {
        putValue(NAME, "Supprime evaluation entête active");
        putValue(SHORT_DESCRIPTION, "Supprime l'évaluation de la présence d'attribut du node.");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        node nod = (node) create.getSelectNode().getUserObject();
        nod.supprimeAttribut("evalEnteteActive");
        create.getTextNodeSelect().refreshAffichage(nod);
    }
}
