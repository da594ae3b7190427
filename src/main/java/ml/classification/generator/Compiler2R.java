/*
 * Compiles a program to R in the same way Compiler2Python does for Python. Setting lines fill the
 * list settings, and predict_score in HEADER reads them through setting(), which stops with "no
 * <name> set" when one is missing. A split draws round(ratio * n) training rows after set.seed(0).
 * Cross-validation deals the rows into folds with rep_len, shuffles them with sample, and predicts
 * each fold from the others. Precision and recall are averaged over the classes found in either
 * the truth or the predictions, and a zero denominator counts as 0, as Interpreter.score does.
 */
package ml.classification.generator;

import java.util.List;

/**
 * Compiles a program to an R script that uses rpart, randomForest and e1071; settings go into the
 * list settings.
 */
public class Compiler2R extends ScriptCompiler {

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

	public Compiler2R() {
		super(HEADER);
	}

	/**
	 * The L suffix makes the literal an R integer, "3" to "3L", so fmt passes it through and
	 * prints 3 rather than 3.0.
	 */
	@Override
	protected String integer(String digits) {
		return digits + "L";
	}

	@Override
	protected String none() {
		return "NULL";
	}

	@Override
	protected String assign(String variable, String value) {
		return variable + " <- " + value + "\n";
	}

	@Override
	protected String print(String value) {
		// fmt reformats only doubles, so 0.5 prints "0.5" and a whole double prints "1.0", like
		// Python's print; cat writes strings without quotes and ends the line itself.
		return "cat(fmt(" + value + "), \"\\n\", sep = \"\")\n";
	}

	@Override
	protected String printScore(String score) {
		// sprintf("%.2f") gives the two-decimal score, for example 1 prints as 1.00.
		return "cat(sprintf(\"%.2f\", " + score + "), \"\\n\", sep = \"\")\n";
	}

	@Override
	protected String read(String path, String separator) {
		// check.names = FALSE keeps the header names exactly as written, so target, use and unuse
		// names still match columns whose names read.csv would otherwise rewrite.
		return "settings$data <- read.csv(" + path + ", sep = " + separator + ", check.names = FALSE)\n";
	}

	@Override
	protected String setting(String name, String value) {
		// Only "algorithm" and "metric" come through here, so the name is always a valid $ field.
		return "settings$" + name + " <- " + value + "\n";
	}

	@Override
	protected String strategy(String kind, String value) {
		// predict_score reads strategy$kind and strategy$value from this list.
		return "settings$strategy <- list(kind = " + kind + ", value = " + value + ")\n";
	}

	@Override
	protected String columns(String target, List<String> use, List<String> unuse) {
		// An empty use or unuse becomes c(), which is NULL, so length(features) is 0 and
		// predict_score falls back to all columns but the target and the unuse columns.
		return "settings[c(\"target\", \"use\", \"unuse\")] <- list(" + target + ", " + vector(use) + ", " + vector(unuse) + ")\n";
	}

	/**
	 * This joins literals that are already quoted, for example "a" and "b" become c("a", "b").
	 */
	private String vector(List<String> values) {
		return "c(" + String.join(", ", values) + ")";
	}
}
