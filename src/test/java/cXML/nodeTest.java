/*
 * Checks node parsing: element names, attribute order, how text splits between a parent and its
 * children, the reset after malformed input, and that external entities are not read.
 */
package cXML;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class nodeTest {

    @Test
    void litNomAttributsEnfantsTexteApresUnCommentaire() {
        node nod = new node("<!-- ? --><text:p z=\"1\" a=\"2\">Un <text:span>gras</text:span> texte<text:s/></text:p>");
        assertEquals("text:p", nod.getNomElt());
        assertEquals(List.of("z", "a"), List.copyOf(nod.getAttributs().keySet()));
        assertEquals("2", nod.getAttributs().get("a"));
        // The span's text goes to the child, so "Un " and " texte" are joined with two spaces. The
        // empty text:s element is the second child.
        assertEquals("Un  texte", nod.getContenu());
        assertEquals(2, nod.getNodes().size());
        assertEquals("text:span", nod.getNodes().get(0).toString());
        assertEquals("gras", nod.getNodes().get(0).getContenu());
    }

    @Test
    void unTexteQuiNestPasDuXmlDonneUnNomVide() {
        assertEquals("", new node("<!-- ? -->pas du xml").getNomElt());
        // The unclosed c makes the parse fail after a and b were already built, so this checks
        // that the reset clears them.
        node coupe = new node("<a x=\"1\"><b>texte</b><c></a>");
        assertEquals("", coupe.getNomElt());
        assertTrue(coupe.getNodes().isEmpty() && coupe.getAttributs().isEmpty());
    }

    @Test
    void uneEntiteExterneNEstPasLue(@TempDir Path dossier) throws Exception {
        Path fichier = Files.writeString(dossier.resolve("local.txt"), "contenu local");
        // The entity points at a real file whose text must not appear in the content.
        node nod = new node("<!DOCTYPE a [<!ENTITY x SYSTEM \"" + fichier.toUri() + "\">]><a>avant &x; apres</a>");
        assertEquals("a", nod.getNomElt());
        assertEquals("avant  apres", nod.getContenu());
    }
}
