{:npm-deps {"left-pad" "^1.3.0", "@scope/pkg" "~2.0.0"}}
