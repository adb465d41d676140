package app.ui;

import java.util.List;

/**
 * Un ConstantGroup accompagné d'une liste de noms.
 */
class NamedConstantGroup extends ConstantGroup {

	/**
	 * The constructor doesn't set names, so it stays null until assigned.
	 */
	List<String> names;
	final ConstantContext context;


	NamedConstantGroup(ConstantContext context) {
		super(context);
		this.context = context;
	}
}
