package ml.classification.generator;

import java.util.List;
import java.util.stream.Collectors;

import ml.classification.dSL.Assign;
import ml.classification.dSL.Column;
import ml.classification.dSL.Constant;
import ml.classification.dSL.ML;
import ml.classification.dSL.Primitive;
import ml.classification.dSL.Statement;
import ml.classification.dSL.Strategy_choose;

/**
 * Compiles a program to an R script that uses rpart, randomForest and e1071. Settings go into the
 * list settings, a variable x into v_x, and predict_score trains and scores with the settings.
 */
public class Compiler2R {

	/**
	 * What every compiled script starts with. fmt prints a decimal as Python and Java do: the
	 * shortest digits that give the number back, and ".0" on a whole number.
	 */
	public static final String HEADER = """
			suppressPackageStartupMessages({
				library(rpart)
				library(randomForest)
				library(e1071)
			})

			settings <- list()

			setting <- function(name) {
				if (is.null(settings[[name]])) stop("no ", name, " set")
				settings[[name]]
			}

			fmt <- function(v) {
				if (!is.double(v)) return(v)
				digits <- 1
				while (as.numeric(formatC(v, digits = digits, format = "fg")) != v) digits <- digits + 1
				s <- trimws(formatC(v, digits = digits, format = "fg"))
				if (grepl("[.e]", s)) s else paste0(s, ".0")
			}

			classify <- function(x, y, train, test) {
				d <- cbind(x[train, , drop = FALSE], .y = y[train])
				model <- switch(setting("algorithm"),
					decision_tree = rpart(.y ~ ., d, method = "class", control = rpart.control(minsplit = 2)),
					random_forest = randomForest(.y ~ ., d),
					svm = e1071::svm(.y ~ ., d))
				as.character(predict(model, x[test, , drop = FALSE], type = "class"))
			}

			predict_score <- function() {
				data <- setting("data")
				target <- setting("target")
				features <- settings$use
				if (length(features) == 0) features <- setdiff(names(data), c(target, settings$unuse))
				x <- data[features]
				y <- factor(data[[target]])
				strategy <- setting("strategy")
				set.seed(0)
				n <- nrow(data)
				if (strategy$kind == "split") {
					train <- seq_len(n) %in% sample(n, round(strategy$value * n))
					truth <- y[!train]
					pred <- classify(x, y, train, !train)
				} else {
					folds <- sample(rep_len(seq_len(strategy$value), n))
					truth <- y
					pred <- character(n)
					for (k in seq_len(strategy$value)) pred[folds == k] <- classify(x, y, folds != k, folds == k)
				}
				truth <- as.character(truth)
				metric <- setting("metric")
				if (metric == "accuracy") return(mean(pred == truth))
				classes <- union(truth, pred)
				hits <- sapply(classes, function(c) sum(pred == c & truth == c))
				counts <- sapply(classes, function(c) sum(if (metric == "precision") pred == c else truth == c))
				mean(ifelse(counts == 0, 0, hits / counts))
			}

			""";

	public String compile(ML ml) {
		StringBuilder script = new StringBuilder(HEADER);
		for (Statement statement : ml.getStatements()) {
			Assign assign = statement.getAssign();
			if (assign == null) {
				primitive(script, statement.getPrimitive(), null);
			} else if (assign.getAssign_value().getExpr_prim() != null) {
				primitive(script, assign.getAssign_value().getExpr_prim(), variable(assign.getVarname()));
			} else {
				script.append(variable(assign.getVarname())).append(" <- ").append(constant(assign.getAssign_value().getExpr_const())).append("\n");
			}
		}
		return script.toString();
	}

	/**
	 * Writes a primitive; with a variable, the primitive's argument is bound to it first and used
	 * through it, and a predict binds its score.
	 */
	private void primitive(StringBuilder script, Primitive primitive, String variable) {
		if (primitive.getPredict() != null) {
			String score = variable == null ? "predict_score()" : variable;
			if (variable != null) {
				script.append(variable).append(" <- predict_score()\n");
			}
			script.append("cat(sprintf(\"%.2f\", ").append(score).append("), \"\\n\", sep = \"\")\n");
			return;
		}
		String argument = argument(primitive);
		if (variable != null) {
			script.append(variable).append(" <- ").append(argument).append("\n");
			argument = variable;
		}
		if (primitive.getPrint() != null) {
			script.append("cat(fmt(").append(argument).append("), \"\\n\", sep = \"\")\n");
		} else if (primitive.getRead() != null) {
			String separator = primitive.getRead().getSeparator();
			script.append("settings$data <- read.csv(").append(argument).append(", sep = ").append(PrettyPrinter.quote(separator == null ? "," : separator)).append(", check.names = FALSE)\n");
		} else if (primitive.getAlgo_choose() != null) {
			script.append("settings$algorithm <- ").append(argument).append("\n");
		} else if (primitive.getStrategy_choose() != null) {
			script.append("settings$strategy <- list(kind = ").append(PrettyPrinter.quote(primitive.getStrategy_choose().getStrategy())).append(", value = ").append(argument).append(")\n");
		} else if (primitive.getUse_metric() != null) {
			script.append("settings$metric <- ").append(argument).append("\n");
		} else {
			Column column = primitive.getColumn();
			script.append("settings[c(\"target\", \"use\", \"unuse\")] <- list(").append(argument).append(", ");
			script.append(vector(column == null ? List.of() : column.getUse())).append(", ").append(vector(column == null ? List.of() : column.getUnuse())).append(")\n");
		}
	}

	/** The value a primitive binds: what it prints, reads or sets. */
	private String argument(Primitive primitive) {
		if (primitive.getPrint() != null) {
			return constant(primitive.getPrint().getPrint());
		}
		if (primitive.getRead() != null) {
			return constant(primitive.getRead().getPath());
		}
		if (primitive.getAlgo_choose() != null) {
			return PrettyPrinter.quote(primitive.getAlgo_choose().getAlgorithm());
		}
		Strategy_choose strategy = primitive.getStrategy_choose();
		if (strategy != null) {
			return constant(strategy.getRatio() != null ? strategy.getRatio() : strategy.getNb());
		}
		if (primitive.getUse_metric() != null) {
			return PrettyPrinter.quote(primitive.getUse_metric().getMetric());
		}
		Column column = primitive.getColumn();
		return column == null || column.getPredict() == null ? "NULL" : constant(column.getPredict());
	}

	private String vector(List<Constant> constants) {
		return constants.stream().map(this::constant).collect(Collectors.joining(", ", "c(", ")"));
	}

	private String constant(Constant constant) {
		if (constant.getConstantInt() != null) {
			return constant.getConstantInt() + "L";
		}
		if (constant.getConstantDouble() != null) {
			return constant.getConstantDouble();
		}
		if (constant.getConstantString() != null) {
			return PrettyPrinter.quote(constant.getConstantString());
		}
		return variable(constant.getVarRef());
	}

	private String variable(String name) {
		return "v_" + name;
	}
}
